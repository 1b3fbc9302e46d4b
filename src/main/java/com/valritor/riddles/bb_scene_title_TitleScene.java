/*
 * Builds the title screen and routes its input. The constructor lays out a full-screen background,
 * a scaled title and two buttons, each sized and placed as a fraction of the scene, in the
 * language stored in bb_data2_Data.g_language. m_receiveInput first checks Escape or a joystick
 * button, then tests a single touch against the two buttons and replaces the scene to match.
 */
package com.valritor.riddles;

/**
 * Title screen: the game's name, a play button and a button showing the language.
 */
class bb_scene_title_TitleScene extends bb_scene_Scene{
	bb_dialogs_SimpleButton f_playButton=null;
	bb_dialogs_SimpleButton f_languageButton=null;
	@Override
	public bb_scene_title_TitleScene g_new(){
		super.g_new();
		// The language is read once, so the labels keep it until the scene is rebuilt. It must be
		// a valid index into every text array used here, and most of those have three entries.
		int t_lang=bb_data2_Data.g_language;
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.jpg",1));
		t_bg.m_setPosition(m_width()*0.5f,m_height()*0.5f);
		t_bg.m_setSize(m_width(),m_height(),true,true);
		m_addChild(t_bg);
		bb_label_Label t_title=new bb_label_Label().g_new(bb_textmanager_TextManager.g_title[t_lang],bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales by the smaller of two ratios so the title fits both 80% of the width and 10% of
		// the height. For example, on 480x800 a 200x40 title gets min(384/200, 80/40) = 1.92.
		t_title.m_resizeBy2(bb_math.bb_math_Min2(m_width()*0.8f/t_title.m_width(),m_height()*0.1f/t_title.m_height()),true,true);
		t_title.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		t_title.m_setPosition(m_width()*0.5f,m_height()*0.28f);
		m_addChild(t_title);
		f_playButton=new bb_dialogs_SimpleButton().g_new(m_width()*0.6f,m_height()*0.1f,bb_textmanager_TextManager.g_play[t_lang],bb_.bb__boldFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_BLUE);
		f_playButton.m_setPosition(m_width()*0.5f,m_height()*0.55f);
		m_addChild(f_playButton);
		// An empty array is passed as the second colour here, where the play button passes a blue.
		f_languageButton=new bb_dialogs_SimpleButton().g_new(m_width()*0.6f,m_height()*0.07f,bb_textmanager_TextManager.g_language[t_lang],bb_.bb__thinFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,new int[0]);
		f_languageButton.m_setPosition(m_width()*0.5f,m_height()*0.7f);
		m_addChild(f_languageButton);
		return this;
	}
	@Override
	public boolean m_receiveInput(){
		// This is checked before touches, so the back action wins in a frame that also has a tap;
		// 27 is the Escape key code.
		if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}
		// Returning false tells the caller that the input was not consumed.
		if(bb_input.bb_input_TouchHit(0)==0){
			return false;
		}
		float t_x=bb_input.bb_input_TouchX(0);
		float t_y=bb_input.bb_input_TouchY(0);
		if(f_playButton.m_containsPoint(t_x,t_y)){
			bb_director.bb_director_soundManager.m_playSound(0,-1);
			bb_director.bb_director_replaceScene(new bb_scene_levels_LevelScene().g_new(),true,true);
			return true;
		}
		if(f_languageButton.m_containsPoint(t_x,t_y)){
			bb_director.bb_director_soundManager.m_playSound(0,-1);
			bb_director.bb_director_replaceScene(new bb_scene_language_LanguageScene().g_new(),true,true);
			return true;
		}
		return false;
	}
}
