package com.valritor.riddles;

/**
 * Shows f_msgText in the middle of the screen.
 */
class bb_dialogs_MessageDialog extends bb_dialogs_Dialog{
	@Override
	public bb_dialogs_MessageDialog g_new(float w,float h,bb_dialogs_IDialogCallback cb){
		super.g_new(w,h,cb);
		f_msgText.m_setAnchorPoint(0.5f,0.5f);
		f_msgText.m_setPosition(w*0.5f,h*0.5f);
		m_setButtonVisibility(0,1);
		return this;
	}
}
