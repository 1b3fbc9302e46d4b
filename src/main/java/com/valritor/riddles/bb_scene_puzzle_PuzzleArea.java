/*
 * Shows a puzzle's prompt either as wrapped text or as a picture, chosen by the type string "q" or
 * "p". Any other type leaves both children as they were. g_new fixes a standard font scale once,
 * and m_initWith3 can be called again for each puzzle.
 */
package com.valritor.riddles;

class bb_scene_puzzle_PuzzleArea extends bb_node2d_Node2d{
	bb_label_Label f_question=null;
	bb_sprite_Sprite f_picture=null;
	float f_standardFontScale=0.0f;
	public void m_initWith3(bb_data2_PuzzleData puzzleData){
		String s=puzzleData.f_type;
		if(s.compareTo("q")==0){
			f_question.m_visible2(true);
			f_picture.m_visible2(false);
			// Restores the standard scale, since an earlier long question may have shrunk it.
			if(f_question.m_getFontScaleY()!=f_standardFontScale){
				f_question.m_setFontScale2(f_standardFontScale);
			}
			f_question.m_setText(puzzleData.f_question);
			// Shrinks the font by 5% per pass and sets the text again, so the label lays out anew.
			// It stops once the label's top is at least 5% of the area height from the top.
			while(f_question.m_top()<m_height()*0.05f){
				f_question.m_setFontScale2(f_question.m_getFontScaleY()*0.95f);
				f_question.m_setText(puzzleData.f_question);
			}
		}else{
			if(s.compareTo("p")==0){
				f_question.m_visible2(false);
				f_picture.m_visible2(true);
				f_picture.m_setImage(bb_graphics.bb_graphics_LoadImage(puzzleData.f_imageFile,1,bb_graphics_Image.g_DefaultFlags),true,true);
				// Fits the picture inside the area with its aspect kept, using the smaller of the
				// width and height ratios.
				f_picture.m_resizeBy2(bb_math.bb_math_Min2(m_width()/f_picture.m_width(),m_height()/f_picture.m_height()),true,true);
			}
		}
	}
	public bb_scene_puzzle_PuzzleArea g_new(float width,float height){
		super.g_new();
		m_setSize(width,height,true,true);
		// Font height is set to 6% of the device height. For example, a 1000-pixel screen and a
		// 30-pixel font give a scale of 2.
		f_standardFontScale=bb_graphics.bb_graphics_DeviceHeight()*0.06f/bb_.bb__thinFont.m_GetFontHeight();
		f_question=(new bb_label_Label()).g_new("",bb_.bb__thinFont,f_standardFontScale,2,false,false,width*0.9f,0.0f);
		f_question.m_setPosition(width*0.5f,height*0.5f);
		m_addChild(f_question);
		f_picture=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("question.png",1));
		f_picture.m_setPosition(width*0.5f,height*0.5f);
		m_addChild(f_picture);
		return this;
	}
	public bb_scene_puzzle_PuzzleArea g_new2(){
		super.g_new();
		return this;
	}
}
