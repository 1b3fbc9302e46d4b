package com.valritor.riddles;

/**
 * Base of the dialogs: a full-screen dimmed node, hidden until shown, with a header, a wrapping
 * message and buttons whose index is their place in f_buttons (0 close, 1 ok, then the dialog's own).
 */
class bb_dialogs_Dialog extends bb_node2d_Node2d{
	boolean f_shown=false;
	bb_dialogs_IDialogCallback f_callback=null;
	bb_label_Label f_header=null;
	bb_label_Label f_msgText=null;
	bb_collections_ArrayList5 f_buttons=new bb_collections_ArrayList5().g_new();
	public bb_dialogs_Dialog g_new(float w,float h,bb_dialogs_IDialogCallback cb){
		super.g_new();
		m_setSize(w,h,true,true);
		f_callback=cb;
		f_header=new bb_label_Label().g_new("",bb_.bb__boldFont,h*0.055f/bb_.bb__boldFont.m_GetFontHeight(),1,false,false,w*0.9f,0.0f);
		f_header.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		f_header.m_setPosition(w*0.5f,h*0.15f);
		m_addChild(f_header);
		f_msgText=new bb_label_Label().g_new("",bb_.bb__thinFont,h*0.035f/bb_.bb__thinFont.m_GetFontHeight(),1,false,false,w*0.85f,0.0f);
		f_msgText.m_setAnchorPoint(0.5f,0.0f);
		f_msgText.m_setPosition(w*0.5f,h*0.22f);
		m_addChild(f_msgText);
		int t_lang=bb_data2_Data.g_language;
		m_addButton(bb_textmanager_TextManager.g_close[t_lang],new int[0],h*0.88f);
		m_addButton(bb_textmanager_TextManager.g_ok[t_lang],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_BLUE,h*0.78f);
		m_setButtonVisibility(1,0);
		m_show(false);
		return this;
	}
	public void m_addButton(String text,int[] backColour,float y){
		bb_dialogs_SimpleButton t_b=new bb_dialogs_SimpleButton().g_new(m_width()*0.8f,m_height()*0.075f,text,bb_.bb__boldFont,bb_imagemanager_ImageManager.g_COLOR_WHITE,backColour);
		t_b.f_id=f_buttons.m_Size();
		t_b.m_setPosition(m_width()*0.5f,y);
		f_buttons.m_Add3(t_b);
		m_addChild(t_b);
	}
	public void m_setButtonVisibility(int close,int ok){
		f_buttons.m_Get(0).m_visible2(close!=0);
		f_buttons.m_Get(1).m_visible2(ok!=0);
	}
	public void m_show(boolean on){
		f_shown=on;
		m_visible2(on);
	}
	@Override
	protected void m_onDraw(){
		bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.bb_graphics_SetAlpha(0.8f);
		bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,m_width(),m_height());
	}
	// Takes all input while shown. Buttons 0 and 1 close the dialog before the callback; with no
	// button shown any touch closes it and reports 0.
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit(0)==0){
			return true;
		}
		boolean t_anyShown=false;
		for(int t_i=0;t_i<f_buttons.m_Size();t_i=t_i+1){
			bb_dialogs_SimpleButton t_b=f_buttons.m_Get(t_i);
			if(t_b.m_visible()){
				t_anyShown=true;
				if(t_b.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					if(t_b.f_id<2){
						m_show(false);
					}
					f_callback.m_onDialogButtonPressed(this,t_b.f_id);
					return true;
				}
			}
		}
		if(!t_anyShown){
			m_show(false);
			f_callback.m_onDialogButtonPressed(this,0);
		}
		return true;
	}
}
