/*
 * Shows a background and one button for each active language among six slots, stacked around the
 * screen centre. Tapping a button plays a sound. If the language differs from the current one, it
 * also switches and saves it and reloads the language set on the game activity. Every button tap
 * then replaces this scene with the title scene. Key 27 or joystick button 6 exits the app.
 */
package com.valritor.riddles;

class bb_scene_language_LanguageScene extends bb_scene_Scene{
	bb_collections_ArrayList5 f_buttons = (new bb_collections_ArrayList5().g_new());
	@Override
	public bb_scene_language_LanguageScene g_new(){
		super.g_new();
		bb_sprite_Sprite t_bg = (new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg.jpg",1)));
		t_bg.m_setPosition(m_width() * 0.5f,m_height() * 0.5f);
		t_bg.m_setSize(m_width(),m_height(),true,true);
		m_addChild(t_bg);
		bb_bitmapfont_BitmapFont t_font = bb_bitmapfont_BitmapFont.g_Load("fonts/russo/russo_65_white_lang.txt",false);
		int t_buttonCount = 0;
		for(int t_i = 0; t_i < 6; t_i = t_i + 1) {
			if(bb_data2_Data.g_langActive[t_i] != 0) {
				t_buttonCount += 1;
			}
		}
		// Button height is the smaller of 15% of the width (buttons are 5 heights wide, so at most
		// 75% of the width) and an even share of 70% of the height at 1.25 spacing; for example, 4
		// buttons on 800x1280 gives min(120, 179.2) = 120.
		float t_h = bb_math.bb_math_Min2(m_width() * 0.75f * 0.2f,m_height() * 0.7f / (t_buttonCount * 1.25f));
		for(int t_i = 0; t_i < 6; t_i = t_i + 1) {
			if(bb_data2_Data.g_langActive[t_i] != 0) {
				bb_dialogs_SimpleButton t_bt = new bb_dialogs_SimpleButton().g_new(t_h * 5.0f,t_h,bb_textmanager_TextManager.g_language[t_i],t_font,bb_imagemanager_ImageManager.g_COLOR_WHITE,new int[0]);
				// Stores the language slot rather than the list position, because inactive slots
				// are skipped.
				t_bt.f_id = t_i;
				f_buttons.m_Add3(t_bt);
				m_addChild(t_bt);
			}
		}
		// Offsets are centred on the middle index; with 4 buttons the centre is 1.5, so the
		// buttons sit at -1.5, -0.5, 0.5 and 1.5 spans of 1.25 heights from the middle.
		float t_centre = (t_buttonCount - 1) * 0.5f;
		for(int t_i = 0; t_i < t_buttonCount; t_i = t_i + 1) {
			bb_dialogs_SimpleButton t_bt = f_buttons.m_Get(t_i);
			t_bt.m_setPosition(m_width() * 0.5f,m_height() * 0.5f + (t_i - t_centre) * t_bt.m_height() * 1.25f);
		}
		return this;
	}
	@Override
	public boolean m_receiveInput(){
		if(bb_input.bb_input_KeyHit(27) != 0 || bb_input.bb_input_JoyHit(6,0) != 0) {
			bb_director.bb_director_activity.m_exitApp();
		} else {
			if(bb_input.bb_input_TouchHit(0) != 0) {
				for(int t_i = 0; t_i < f_buttons.m_Size(); t_i = t_i + 1) {
					bb_dialogs_SimpleButton t_b = f_buttons.m_Get(t_i);
					if(t_b.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))) {
						bb_director.bb_director_soundManager.m_playSound(0,-1);
						if(t_b.f_id != bb_data2_Data.g_language) {
							bb_data2_Data.g_setLanguage(t_b.f_id);
							bb_data2_Data.g_saveData();
							bb__GameActivity t_gameActivity=null;
							if(bb_director.bb_director_activity instanceof bb__GameActivity){
								t_gameActivity=(bb__GameActivity)bb_director.bb_director_activity;
							}
							t_gameActivity.m_loadLanguageSet();
						}
						bb_director.bb_director_replaceScene((new bb_scene_title_TitleScene()).g_new(), true, true);
						return true;
					}
				}
			}
			// A touch that misses every button, and no touch at all, both return false.
			return false;
		}
		return true;
	}
}
