// Stand-in for the collections library's ArrayList, instance for bb_scene_puzzle_Place.
package com.valritor.riddles;

class bb_collections_ArrayList7 extends bb_collections_ArrayList<bb_scene_puzzle_Place> {
	bb_collections_ArrayList7 g_new() {
		return this;
	}

	void m_Clear() {
		f_elements = new Object[0];
		f_size = 0;
		f_modCount += 1;
	}
}
