/*
 * Runs the game's startup after the director's setup. It loads the two fonts and the saved data,
 * reads whether a purchase was made, and hooks the purchase observer to billing. It then opens the
 * title scene when a language is stored, and the language scene otherwise.
 */
package com.valritor.riddles;

class bb__GameActivity extends bb_director_MainActivity{
	public bb__GameActivity g_new(){
		super.g_new();
		return this;
	}
	@Override
	public int m_OnCreate(){
		// Must come first, because it creates the shared preferences that are read for hadIAP
		// below.
		super.m_OnCreate();
		bb_.bb__thinFont=bb_bitmapfont_BitmapFont.g_Load("fonts/russo/russo_65_white_thin.txt",false);
		bb_.bb__boldFont=bb_bitmapfont_BitmapFont.g_Load("fonts/russo/russo_65_white_bold.txt",false);
		bb_data2_Data.g_loadData();
		// A negative group means none is stored; the new one is saved at once.
		if(bb_data2_Data.g_userGroup<0){
			bb_data2_Data.g_assignRandomGroup();
			bb_data2_Data.g_saveData();
		}
		bb_.bb__isPayingUser=bb_director.bb_director_sharedPreferences.m_GetItem5("hadIAP",false);
		bb_.bb__billingManager.setObserver(new bb_purchaseobserver_PurchaseObserver().g_new());
		if(bb_data2_Data.g_language>=0){
			m_loadLanguageSet();
			bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(),true,true);
		}else{
			bb_director.bb_director_replaceScene(new bb_scene_language_LanguageScene().g_new(),true,true);
		}
		return 0;
	}
	public void m_loadLanguageSet(){
		bb_data2_Data.g_setOrder();
		bb_data2_Data.g_loadTextQuestions("com.valritor.riddles",true);
	}
}
