// Stand-in for the collections library's ArrayList, instance for bb_boxes_IntObject (parent of IntArrayList).
package com.valritor.riddles;

class bb_collections_ArrayList6 extends bb_collections_ArrayList<bb_boxes_IntObject> {
	bb_collections_ArrayList6 g_new() {
		return this;
	}

	boolean m_Add4(bb_boxes_IntObject t_o) {
		return m_Add(t_o);
	}
}
