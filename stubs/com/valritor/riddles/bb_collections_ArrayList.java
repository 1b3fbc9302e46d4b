// Stand-in for the collections library's array-backed list: the shared base of the numbered instances.
package com.valritor.riddles;

class bb_collections_ArrayList<T> {
	Object[] f_elements = new Object[0];
	int f_size = 0;
	int f_modCount = 0;
	boolean f_rangeChecking = true;

	void m_EnsureCapacity(int t_n) {
		if (t_n > f_elements.length) {
			f_elements = java.util.Arrays.copyOf(f_elements, Math.max(t_n, f_elements.length * 2));
		}
	}

	void m_RangeCheck(int t_index) {
		if (t_index < 0 || t_index >= f_size) {
			bb_assert.bb_assert_AssertError("ArrayList.RangeCheck: index " + t_index + " out of range");
		}
	}

	boolean m_Add(T t_o) {
		m_EnsureCapacity(f_size + 1);
		f_elements[f_size] = t_o;
		f_size += 1;
		f_modCount += 1;
		return true;
	}

	int m_Size() {
		return f_size;
	}

	@SuppressWarnings("unchecked")
	T m_Get(int t_index) {
		if (f_rangeChecking) {
			m_RangeCheck(t_index);
		}
		return (T)f_elements[t_index];
	}

	T m_GetLast() {
		return m_Get(f_size - 1);
	}

	T m_RemoveAt(int t_index) {
		T t_o = m_Get(t_index);
		System.arraycopy(f_elements, t_index + 1, f_elements, t_index, f_size - t_index - 1);
		f_size -= 1;
		f_elements[f_size] = null;
		f_modCount += 1;
		return t_o;
	}

	T m_RemoveLast() {
		return m_RemoveAt(f_size - 1);
	}
}
