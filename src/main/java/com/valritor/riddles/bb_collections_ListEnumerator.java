/*
 * Walks a bb_collections_IList4 by index and returns each element through m_Get. m_HasNext and
 * m_NextObject both compare the list's f_modCount with the value saved by g_new, and raise an
 * assertion error if they differ, so the list must not change while the walk is running.
 */
package com.valritor.riddles;

class bb_collections_ListEnumerator extends bb_collections_IEnumerator {
	bb_collections_IList4 f_lst = null;
	int f_expectedModCount = 0;
	int f_index = 0;
	int f_lastIndex = 0;

	public bb_collections_ListEnumerator g_new(bb_collections_IList4 lst) {
		super.g_new();
		this.f_lst = lst;
		this.f_expectedModCount = lst.f_modCount;
		return this;
	}

	public bb_collections_ListEnumerator g_new2() {
		super.g_new();
		return this;
	}

	public void m_CheckConcurrency() {
		if (this.f_lst.f_modCount != this.f_expectedModCount) {
			bb_assert.bb_assert_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}

	public boolean m_HasNext() {
		m_CheckConcurrency();
		return this.f_index < this.f_lst.m_Size();
	}

	public bb_node2d_Node2d m_NextObject() {
		m_CheckConcurrency();
		// f_lastIndex keeps the position of the element just returned, while f_index moves on to
		// the next one.
		this.f_lastIndex = this.f_index;
		this.f_index += 1;
		return this.f_lst.m_Get(this.f_lastIndex);
	}
}
