/*
 * Square node of the given size with fields for a tile and a lock flag, optionally drawn over a
 * yellow hollow circle.
 */
package com.valritor.riddles;

class bb_scene_puzzle_Place extends bb_node2d_Node2d{
	bb_scene_puzzle_Tile f_tile=null;
	boolean f_isLocked=false;
	public bb_scene_puzzle_Place g_new(float size,boolean withBg){
		super.g_new();
		m_setSize(size,size,true,true);
		if(withBg){
			bb_sprite_Sprite bg=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("circle_hollow_chalk.png",1));
			// The circle is 3 units smaller than the place and centred on it.
			bg.m_setSize(m_width()-3.0f,m_height()-3.0f,true,true);
			bg.m_setPosition(m_width()*0.5f,m_height()*0.5f);
			bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_YELLOW);
			m_addChild(bg);
		}
		return this;
	}
	public bb_scene_puzzle_Place g_new2(){
		super.g_new();
		return this;
	}
}
