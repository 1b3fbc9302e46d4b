/*
 * Builds the level selection screen: a background, a header bar cut from the top of the background
 * image with a title and a back arrow, and a carousel with one dotted tile per level. Building the
 * tiles also scrolls the list to the first level with status 0. Input goes first to the carousel;
 * otherwise the back key, joystick button or back arrow returns to the title scene. Tapping a
 * puzzle position on an unlocked tile starts a PuzzleScene for that level and puzzle.
 */
package com.valritor.riddles;

class bb_scene_levels_LevelScene extends bb_scene_Scene implements bb_carousel_ICarouselCallback{
	bb_node2d_Node2d f_backButton = null;
	bb_carousel_Carousel f_levelList = null;
	/**
	 * Converts the tile's bottom-left corner to scene coordinates and, if it lies below the
	 * screen, scrolls back by the overshoot; for example, a bottom at 1400 on a 1280-high scene
	 * lowers the scroll position by 120. Tiles that are already visible are left as they are.
	 */
	public void m_scrollToTile( bb_node2d_Node2d tile ){
		bb_geometry_Point p = tile.m_parent2().m_toScene(tile.m_left(),tile.m_bottom());
		if(p.f_y > m_height()) {
			f_levelList.m_setScrollPosition(f_levelList.m_getScrollPosition() - (p.f_y - m_height()));
		}
	}
	@Override
	public bb_scene_levels_LevelScene g_new(){
		super.g_new();
		bb_graphics_Image t_imgBackGround = bb_imagemanager_ImageManager.g_getCached("bg.jpg",1);
		bb_sprite_Sprite t_background = (new bb_sprite_Sprite().g_new(t_imgBackGround));
		t_background.m_setPosition(m_width() * 0.5f,m_height() * 0.5f);
		t_background.m_setSize(m_width(),m_height(),true,true);
		m_addChild(t_background);
		// Converts the 5% header height back into image pixels for GrabImage; for example, a 1280
		// screen over a 640 image gives 2, so a 64-pixel header grabs 32 image rows.
		float t_scaleY = m_height() / t_imgBackGround.m_Height();
		bb_graphics_Image t_imageHeader = t_imgBackGround.m_GrabImage(0,0,t_imgBackGround.m_Width(),(int)(m_height() * 0.05f / t_scaleY),1,bb_graphics_Image.g_DefaultFlags);
		bb_sprite_Sprite t_headerBar = new bb_sprite_Sprite().g_new(t_imageHeader);
		t_headerBar.m_setSize(m_width(),m_height() * 0.05f,true,true);
		t_headerBar.m_setAnchorPoint(0.0f,0.0f);
		m_addChild2(t_headerBar,2);
		bb_label_Label t_header = new bb_label_Label().g_new(bb_textmanager_TextManager.g_chooseLevel[bb_data2_Data.g_language].toLowerCase(),bb_.bb__thinFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales the label to fill 70% of the header height.
		t_header.m_resizeBy2(t_headerBar.m_height() * 0.7f / t_header.m_height(),true,true);
		t_header.m_setPosition(t_headerBar.m_width() * 0.5f,t_headerBar.m_height() * 0.5f);
		t_headerBar.m_addChild(t_header);
		f_backButton = new bb_node2d_Node2d().g_new();
		f_backButton.m_setSize(t_headerBar.m_height(),t_headerBar.m_height(),true,true);
		f_backButton.m_setAnchorPoint(0.0f,0.0f);
		bb_sprite_Sprite t_arrow = (new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("arrow.png",1)));
		t_arrow.m_resizeBy2(f_backButton.m_height() * 0.5f / t_arrow.m_height(),true,true);
		t_arrow.m_setPosition(f_backButton.m_width() * 0.5f,f_backButton.m_height() * 0.5f);
		f_backButton.m_addChild(t_arrow);
		t_headerBar.m_addChild(f_backButton);
		// The list width is the smaller of 85% of the width and half the height; the list height
		// fills the space below 1.25 times the header bottom.
		f_levelList = new bb_carousel_Carousel().g_new(0,this,bb_math.bb_math_Min2(0.85f * m_width(),0.5f * m_height()),m_height() - 1.25f * t_headerBar.m_bottom(),true);
		f_levelList.m_setAnchorPoint(0.5f,0.0f);
		f_levelList.m_setPosition(m_width() * 0.5f,1.12f * t_headerBar.m_bottom());
		m_addChild(f_levelList);
		boolean t_showLock = true;
		float t_alpha = 1.0f;
		int t_firstLocked = -1;
		for(int t_i = 0; t_i < bb_data2_Data.g_getLevelCount(); t_i = t_i + 1) {
			// Tile height is width / puzzles of level 0 / 0.5 * 2.1, so a 600 width with 12
			// puzzles gives 210. Each tile takes its lock and alpha from the levels before it, so
			// the first status-0 level still shows the lock.
			bb_scene_levels_LevelTileWithDots t_tile = new bb_scene_levels_LevelTileWithDots().g_new(t_i,f_levelList.m_width(),f_levelList.m_width() / bb_data2_Data.g_getPuzzleCount(0) / 0.5f * 2.1f,t_showLock,t_alpha);
			// After the first level with status 0, later tiles hide the lock and fade by 0.85
			// each, never below alpha 0.1.
			if(bb_data2_Data.g_getLevelStatus(t_i) == 0) {
				t_showLock = false;
				t_alpha = bb_math.bb_math_Max2(0.85f * t_alpha,0.1f);
			}
			f_levelList.m_addTile(t_tile);
			// Scrolls to the first level with status 0. If there is none, it scrolls to the last
			// level, but only when that level still has puzzles not done.
			if(t_firstLocked < 0) {
				if(bb_data2_Data.g_getLevelStatus(t_i) == 0) {
					t_firstLocked = t_i;
					m_scrollToTile(t_tile);
				} else {
					if(t_i == bb_data2_Data.g_getLevelCount() - 1 && bb_data2_Data.g_getDoneCount(t_i) < bb_data2_Data.g_getPuzzleCount(t_i)) {
						m_scrollToTile(t_tile);
					}
				}
			}
		}
		return this;
	}
	public void m_exitScene2(){
		bb_director.bb_director_replaceScene((new bb_scene_title_TitleScene()).g_new(), true, true);
	}
	@Override
	public boolean m_receiveInput(){
		if(bb_input.bb_input_KeyHit(27) != 0 || bb_input.bb_input_JoyHit(6,0) != 0) {
			m_exitScene2();
		} else {
			// The back arrow is checked only when the carousel did not take the input, and this
			// branch returns false even after the arrow is tapped.
			if(!f_levelList.m_receiveInput()) {
				if(bb_input.bb_input_TouchHit(0) != 0) {
					if(f_backButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))) {
						bb_director.bb_director_soundManager.m_playSound(0,-1);
						m_exitScene2();
					}
				}
				return false;
			}
		}
		return true;
	}
	@Override
	public void m_onCarouselTileTap(int carouselId,bb_node2d_Node2d carouselTile,float x,float y){
		bb_scene_levels_LevelTileWithDots tileWithDots = null;
		if( carouselTile instanceof bb_scene_levels_LevelTileWithDots ){
			tileWithDots = (bb_scene_levels_LevelTileWithDots)carouselTile;
		}
		// Relies on every tile being a LevelTileWithDots; any other tile leaves null here.
		if(!tileWithDots.f_isLocked) {
			int t_puzzleIndex = tileWithDots.m_getPuzzleIndexAt(x,y);
			// A negative index means the tap missed every puzzle position on the tile, so nothing
			// starts.
			if(t_puzzleIndex >= 0) {
				bb_scene_puzzle_PuzzleScene t_s = new bb_scene_puzzle_PuzzleScene().g_new();
				GA2Nut.sendEvent("UA-00000000-0","start","market 1",bb_textmanager_TextManager.g_language[bb_data2_Data.g_language] + ":" + String.valueOf(tileWithDots.f_index),bb_data2_Data.g_getCoinCount());
				// Sets the level and puzzle after the analytics event and before the scene is
				// shown.
				t_s.m_initWith(tileWithDots.f_index,t_puzzleIndex);
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				bb_director.bb_director_replaceScene(t_s, true, true);
			}
		}
	}
}
