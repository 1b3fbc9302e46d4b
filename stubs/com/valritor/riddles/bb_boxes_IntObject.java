// Stand-in for the translated language's boxed int.
package com.valritor.riddles;

class bb_boxes_IntObject {
	int f_value = 0;

	bb_boxes_IntObject g_new(int t_value) {
		f_value = t_value;
		return this;
	}

	int m_ToInt() {
		return f_value;
	}
}
