/*
 * Relabels close (index 0) as "later" and adds a rate button at mid-height as index 2, while ok
 * stays hidden. Index 2 does not auto-close the dialog, so the callback must hide it.
 */
package com.valritor.riddles;

/**
 * Asks for a rating: 2 rates, 0 (the close button, reading "later") does not.
 */
class bb_dialogs_RateDialog extends bb_dialogs_Dialog{
	@Override
	public bb_dialogs_RateDialog g_new(float w,float h,bb_dialogs_IDialogCallback cb){
		super.g_new(w,h,cb);
		int t_lang=bb_data2_Data.g_language;
		f_header.m_setText(bb_textmanager_TextManager.g_rateTitle[t_lang]);
		f_msgText.m_setText(bb_textmanager_TextManager.g_rateMsg[t_lang]);
		f_buttons.m_Get(0).m_setText(bb_textmanager_TextManager.g_later[t_lang]);
		m_addButton(bb_textmanager_TextManager.g_rate[t_lang],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,h*0.5f);
		return this;
	}
}
