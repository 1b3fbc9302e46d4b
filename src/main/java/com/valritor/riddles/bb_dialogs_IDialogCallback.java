/*
 * Receives the dialog and the index of the pressed button.
 */
package com.valritor.riddles;

interface bb_dialogs_IDialogCallback{
	void m_onDialogButtonPressed(bb_node2d_Node2d sender,int index);
}
