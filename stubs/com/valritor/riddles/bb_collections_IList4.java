// Stand-in for the collections library's list interface, instance for bb_node2d_Node2d.
package com.valritor.riddles;

abstract class bb_collections_IList4 {
	int f_modCount = 0;

	abstract int m_Size();

	abstract bb_node2d_Node2d m_Get(int t_index);
}
