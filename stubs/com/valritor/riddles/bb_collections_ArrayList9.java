// Stand-in for the collections library's ArrayList, instance for bb_scene_puzzle_Tile.
package com.valritor.riddles;

class bb_collections_ArrayList9 extends bb_collections_ArrayList<bb_scene_puzzle_Tile> {
	bb_collections_ArrayList9 g_new() {
		return this;
	}

	boolean m_Add7(bb_scene_puzzle_Tile t_o) {
		return m_Add(t_o);
	}

	boolean m_Remove4(bb_scene_puzzle_Tile t_o) {
		for (int t_i = 0; t_i < f_size; t_i++) {
			if (f_elements[t_i] == t_o) {
				m_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
}
