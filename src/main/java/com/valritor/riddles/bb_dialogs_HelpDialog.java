/*
 * Adds four blue buttons below the message, at 38%, 48%, 58% and 68% of the height; after close
 * and ok they take indexes 2 to 5. m_setCosts later rewrites the text of buttons 2 to 4 with their
 * costs.
 */
package com.valritor.riddles;

/**
 * Hints: 2 reveal a letter, 3 remove the extra letters, 4 reveal the word, 5 next puzzle.
 */
class bb_dialogs_HelpDialog extends bb_dialogs_Dialog{
	@Override
	public bb_dialogs_HelpDialog g_new(float w,float h,bb_dialogs_IDialogCallback cb){
		super.g_new(w,h,cb);
		int t_lang=bb_data2_Data.g_language;
		f_header.m_setText(bb_textmanager_TextManager.g_help[t_lang]);
		f_msgText.m_setText(bb_textmanager_TextManager.g_helpMsg[t_lang]);
		for(int t_i=0;t_i<4;t_i=t_i+1){
			m_addButton(bb_textmanager_TextManager.g_helpOptions[t_lang][t_i],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_BLUE,h*(0.38f+0.1f*t_i));
		}
		return this;
	}
	public void m_setCosts(int[] costs){
		int t_lang=bb_data2_Data.g_language;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// Button 2+i shows option i with its price; for example, a cost of 50 reads "option:
			// 50 coins". The fifth button has no cost and keeps its text, and costs needs at least
			// three entries.
			f_buttons.m_Get(2+t_i).m_setText(bb_textmanager_TextManager.g_helpOptions[t_lang][t_i]+": "+String.valueOf(costs[t_i])+" "+bb_textmanager_TextManager.g_coins[t_lang]);
		}
	}
}
