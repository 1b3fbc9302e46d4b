// Stand-in for the collections library's ArrayList, instance for bb_node2d_Node2d (a node's children).
package com.valritor.riddles;

class bb_collections_ArrayList4 extends bb_collections_IList4 {
	java.util.ArrayList<bb_node2d_Node2d> f_items = new java.util.ArrayList<>();

	bb_collections_ArrayList4 g_new() {
		return this;
	}

	boolean m_Add(bb_node2d_Node2d t_n) {
		f_items.add(t_n);
		f_modCount += 1;
		return true;
	}

	void m_Insert(int t_index, bb_node2d_Node2d t_n) {
		f_items.add(t_index, t_n);
		f_modCount += 1;
	}

	boolean m_Remove(bb_node2d_Node2d t_n) {
		int t_i = m_IndexOf(t_n);
		if (t_i < 0) {
			return false;
		}
		f_items.remove(t_i);
		f_modCount += 1;
		return true;
	}

	int m_IndexOf(bb_node2d_Node2d t_n) {
		return f_items.indexOf(t_n);
	}

	int m_Size() {
		return f_items.size();
	}

	bb_node2d_Node2d m_Get(int t_index) {
		return f_items.get(t_index);
	}

	bb_collections_ListEnumerator m_ObjectEnumerator() {
		return new bb_collections_ListEnumerator().g_new(this);
	}
}
