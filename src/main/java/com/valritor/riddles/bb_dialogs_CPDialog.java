package com.valritor.riddles;

/**
 * Cross-promotion: 2 gets the promoted app, 3 snoozes it. Header and message come from the scene.
 */
class bb_dialogs_CPDialog extends bb_dialogs_Dialog{
	@Override
	public bb_dialogs_CPDialog g_new(float w,float h,bb_dialogs_IDialogCallback cb){
		super.g_new(w,h,cb);
		int t_lang=bb_data2_Data.g_language;
		m_setButtonVisibility(0,0);
		m_addButton(bb_textmanager_TextManager.g_getIt[t_lang],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,h*0.6f);
		m_addButton(bb_textmanager_TextManager.g_later[t_lang],new int[0],h*0.72f);
		return this;
	}
}
