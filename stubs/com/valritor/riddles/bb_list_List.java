// Stand-in for the translated language's list of bb_jsondata_JSONDataItem.
package com.valritor.riddles;

class bb_list_List {
	java.util.ArrayList<bb_jsondata_JSONDataItem> f_items = new java.util.ArrayList<>();

	bb_list_List g_new() {
		return this;
	}

	void m_AddLast(bb_jsondata_JSONDataItem t_item) {
		f_items.add(t_item);
	}

	bb_list_Enumerator m_ObjectEnumerator() {
		return new bb_list_Enumerator().g_new(this);
	}
}
