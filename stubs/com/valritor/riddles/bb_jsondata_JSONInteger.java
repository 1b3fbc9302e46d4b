// Stand-in for the JSON library's integer value.
package com.valritor.riddles;

class bb_jsondata_JSONInteger extends bb_jsondata_JSONDataItem {
	int f_value = 0;

	bb_jsondata_JSONInteger g_new(int t_value) {
		f_value = t_value;
		return this;
	}

	int m_ToInt() {
		return f_value;
	}

	String m_ToJSONString() {
		return String.valueOf(f_value);
	}
}
