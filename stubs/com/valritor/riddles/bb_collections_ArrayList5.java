// Stand-in for the collections library's ArrayList, instance for bb_dialogs_SimpleButton.
package com.valritor.riddles;

class bb_collections_ArrayList5 extends bb_collections_ArrayList<bb_dialogs_SimpleButton> {
	bb_collections_ArrayList5 g_new() {
		return this;
	}

	boolean m_Add3(bb_dialogs_SimpleButton t_o) {
		return m_Add(t_o);
	}
}
