package com.valritor.riddles;

/**
 * Text node. Its size is the text's size at the font scale; resizing it changes the scale. Lines
 * are centred.
 */
class bb_label_Label extends bb_node2d_Node2d{
	String f_text="";
	bb_bitmapfont_BitmapFont f_font=null;
	float f_scaleX=1.0f;
	float f_scaleY=1.0f;
	float f_maxWidth=0.0f;
	java.util.ArrayList<String> f_lines=new java.util.ArrayList<String>();
	public bb_label_Label g_new(String text,bb_bitmapfont_BitmapFont font,float fontScale,int align,boolean b1,boolean b2,float maxWidth,float f){
		super.g_new();
		f_font=font;
		f_scaleX=fontScale;
		f_scaleY=fontScale;
		f_maxWidth=maxWidth;
		m_setText(text);
		return this;
	}
	public String m_text(){
		return f_text;
	}
	/**
	 * Splits the text at "\n" and, with a max width, wraps words; then sizes the node at the
	 * current scale. The position (anchor) stays where it is.
	 */
	public void m_setText(String text){
		f_text=text;
		f_lines.clear();
		for(String t_par:text.split("\n",-1)){
			if(f_maxWidth<=0.0f){
				f_lines.add(t_par);
				continue;
			}
			String t_line="";
			for(String t_word:t_par.split(" ")){
				String t_next=t_line.length()==0 ? t_word : t_line+" "+t_word;
				if(t_line.length()>0 && f_font.m_GetTxtWidth(t_next)*f_scaleX>f_maxWidth){
					f_lines.add(t_line);
					t_next=t_word;
				}
				t_line=t_next;
			}
			f_lines.add(t_line);
		}
		f_width=m_textWidth()*f_scaleX;
		f_height=f_lines.size()*f_font.m_GetFontHeight()*f_scaleY;
	}
	float m_textWidth(){
		float t_w=0.0f;
		for(String t_line:f_lines){
			t_w=Math.max(t_w,f_font.m_GetTxtWidth(t_line));
		}
		return t_w;
	}
	@Override
	public void m_setSize(float width,float height,boolean scaleChildren,boolean repositionChildren){
		float t_tw=m_textWidth();
		f_scaleY=height/(f_lines.size()*f_font.m_GetFontHeight());
		f_scaleX=t_tw>0.0f ? width/t_tw : f_scaleY;
		super.m_setSize(width,height,scaleChildren,repositionChildren);
	}
	public void m_setFontScale2(float scale){
		f_scaleX=scale;
		f_scaleY=scale;
		m_setText(f_text);
	}
	public float m_getFontScaleY(){
		return f_scaleY;
	}
	@Override
	protected void m_onDraw(){
		float t_lh=f_font.m_GetFontHeight()*f_scaleY;
		for(int t_i=0;t_i<f_lines.size();t_i++){
			String t_line=f_lines.get(t_i);
			bb_graphics.bb_graphics_PushMatrix();
			bb_graphics.bb_graphics_Translate((f_width-f_font.m_GetTxtWidth(t_line)*f_scaleX)*0.5f,t_i*t_lh);
			bb_graphics.bb_graphics_Scale(f_scaleX,f_scaleY);
			f_font.m_DrawText(t_line,0.0f,0.0f);
			bb_graphics.bb_graphics_PopMatrix();
		}
	}
}
