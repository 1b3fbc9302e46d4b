// Stand-in for the translated language's boxed string.
package com.valritor.riddles;

class bb_boxes_StringObject {
	String f_value = "";

	bb_boxes_StringObject g_new3(String t_value) {
		f_value = t_value;
		return this;
	}

	String m_ToString() {
		return f_value;
	}
}
