package com.valritor.riddles;

/**
 * The player's coins: the number followed by a coin, as high as given.
 */
class bb_coincounter_CoinCounter extends bb_node2d_Node2d{
	int f_value=0;
	bb_sprite_Sprite f_coin=null;
	bb_label_Label f_label=null;
	public bb_coincounter_CoinCounter g_new(float height,int[] colour){
		super.g_new();
		f_coin=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		f_coin.m_resizeBy2(height/f_coin.m_height(),true,true);
		m_addChild(f_coin);
		f_label=new bb_label_Label().g_new("0",bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		f_label.m_resizeBy2(height/f_label.m_height(),true,true);
		f_label.m_setColor2(colour);
		m_addChild(f_label);
		m_value(0);
		return this;
	}
	// The size follows the number's width; the anchor keeps its place.
	public void m_value(int value){
		f_value=value;
		f_label.m_setText(String.valueOf(value));
		float t_gap=f_coin.m_width()*0.2f;
		m_setSize(f_label.m_width()+t_gap+f_coin.m_width(),f_coin.m_height(),false,false);
		f_label.m_setPosition(f_label.m_width()*0.5f,m_height()*0.5f);
		f_coin.m_setPosition(m_width()-f_coin.m_width()*0.5f,m_height()*0.5f);
	}
	public int m_value2(){
		return f_value;
	}
}
