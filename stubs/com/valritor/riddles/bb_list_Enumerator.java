// Stand-in for the translated language's enumerator over a bb_list_List.
package com.valritor.riddles;

class bb_list_Enumerator {
	java.util.Iterator<bb_jsondata_JSONDataItem> f_it;

	bb_list_Enumerator g_new(bb_list_List t_list) {
		f_it = t_list.f_items.iterator();
		return this;
	}

	boolean m_HasNext() {
		return f_it.hasNext();
	}

	bb_jsondata_JSONDataItem m_NextObject() {
		return f_it.next();
	}
}
