// Stand-in for the JSON library's boolean value.
package com.valritor.riddles;

class bb_jsondata_JSONBool extends bb_jsondata_JSONDataItem {
	boolean f_value = false;

	bb_jsondata_JSONBool g_new(boolean t_value) {
		f_value = t_value;
		return this;
	}

	String m_ToJSONString() {
		return String.valueOf(f_value);
	}
}
