// Stand-in for the JSON library's value base class.
package com.valritor.riddles;

abstract class bb_jsondata_JSONDataItem {
	// Only numbers have an int value.
	int m_ToInt() {
		return 0;
	}

	abstract String m_ToJSONString();
}
