package com.valritor.riddles;

// An Array-backed List. Unlike a Stack, the internal
// array resizes itself to fit.

//CAUTION: a BoxedObject for the Int's Value has to be created still
class bb_collections_IntArrayList extends bb_collections_ArrayList6 {
	/**
	 * Returns this so construction and setup chain in one expression.
	 */
	public bb_collections_IntArrayList g_new() {
		super.g_new();
		return this;
	}

	/**
	 * Grows the backing array only when full, then stores a freshly boxed value; always reports
	 * true and bumps modCount so open enumerators fail.
	 */
	public boolean m_AddInt(int x) {
		if (f_size + 1 > bb_std_lang.arrayLength(f_elements)) {
			m_EnsureCapacity(f_size + 1);
		}
		f_elements[f_size] = new bb_boxes_IntObject().g_new(x);
		this.f_size += 1;
		this.f_modCount += 1;
		return true;
	}
	
	/**
	 * Range is checked only when f_rangeChecking is set; a slot holding anything but an IntObject
	 * becomes null and the read throws.
	 */
	public int m_GetInt(int index) {
		if (f_rangeChecking) {
			m_RangeCheck(index);
		}
		bb_boxes_IntObject item = null;
		if(this.f_elements[index] instanceof bb_boxes_IntObject){
			item = (bb_boxes_IntObject)this.f_elements[index];
		}
		return item.f_value;
	}	
	
	/**
	 * Overwrites the boxed value in place rather than replacing the box, and returns the previous
	 * int.
	 */
	public int m_SetInt(int index, int x) {
		if (f_rangeChecking) {
			m_RangeCheck(index);
		}
		bb_boxes_IntObject item = null;
		if(this.f_elements[index] instanceof bb_boxes_IntObject){
			item = (bb_boxes_IntObject)this.f_elements[index];
		}
		// An empty slot, or one holding anything but an IntObject, throws here.
		int oldValue = item.f_value;
		item.f_value = x;
		// Counts as a modification even though the size is unchanged, invalidating live
		// enumerators.
		this.f_modCount += 1;
		return oldValue;
	}	
}
