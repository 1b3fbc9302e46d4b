/*
 * A button box that refits its label on each m_setText. The label is scaled uniformly to fit 90%
 * of the width and 70% of the height, then centred.
 */
package com.valritor.riddles;

/**
 * A rectangle (drawn only when a back colour is given) with a label fitted inside and centred.
 */
class bb_dialogs_SimpleButton extends bb_node2d_Node2d{
	int f_id=0;
	int[] f_backColour=new int[0];
	bb_label_Label f_label=null;
	public bb_dialogs_SimpleButton g_new(float w,float h,String text,bb_bitmapfont_BitmapFont font,int[] textColour,int[] backColour){
		super.g_new();
		m_setSize(w,h,true,true);
		f_backColour=backColour;
		f_label=new bb_label_Label().g_new(text,font,1.0f,1,false,false,0.0f,0.0f);
		f_label.m_setColor2(textColour);
		m_addChild(f_label);
		m_setText(text);
		return this;
	}
	public void m_setText(String text){
		f_label.m_setText(text);
		// The smaller factor wins. For example, a 400x60 box with a 500x50 label gives
		// min(360/500, 42/50) = 0.72.
		f_label.m_resizeBy2(bb_math.bb_math_Min2(m_width()*0.9f/f_label.m_width(),m_height()*0.7f/f_label.m_height()),true,true);
		f_label.m_setPosition(m_width()*0.5f,m_height()*0.5f);
	}
	@Override
	protected void m_onDraw(){
		// An empty back colour draws no rectangle, so only the label shows.
		if(f_backColour.length>0){
			bb_graphics.bb_graphics_SetColor(f_backColour[0],f_backColour[1],f_backColour[2]);
			bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,m_width(),m_height());
		}
	}
}
