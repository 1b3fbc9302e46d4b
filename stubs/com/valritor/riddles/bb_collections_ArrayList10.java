// Stand-in for the collections library's ArrayList, instance for bb_boxes_StringObject (parent of StringArrayList).
package com.valritor.riddles;

class bb_collections_ArrayList10 extends bb_collections_ArrayList<bb_boxes_StringObject> {
	bb_collections_ArrayList10 g_new() {
		return this;
	}

	boolean m_Add8(bb_boxes_StringObject t_o) {
		return m_Add(t_o);
	}
}
