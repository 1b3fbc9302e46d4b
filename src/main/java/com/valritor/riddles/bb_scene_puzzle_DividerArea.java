/*
 * Draws a question-mark sprite inside an inner container, flanked by bracket and line sprites,
 * with hidden bravo and unlock labels. The container is an InnerContainer, so each of its resizes
 * calls back m_onSizeChanged here, which keeps the brackets on its edges. A timer made in g_new
 * reports to m_onActionComplete, which shrinks the container and starts the shared pulse action
 * unless the bravo message has paused pulsing. m_showBravoMessage swaps the question for a random
 * praise text. When that pulse ends, the puzzle scene's tile area is asked to show its next
 * button.
 */
package com.valritor.riddles;

class bb_scene_puzzle_DividerArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback,bb_scene_puzzle_ISizeChangeCallback{
	bb_sprite_Sprite f_question=null;
	boolean f_withUnlock=false;
	bb_scene_puzzle_InnerContainer f_container=null;
	bb_sprite_Sprite[] f_lines=new bb_sprite_Sprite[2];
	bb_label_Label f_bravoLabel=null;
	bb_label_Label f_unlockLabel=null;
	boolean f_isPulsePaused=false;
	bb_scale_ScaleAction f_pulseAction=null;
	bb_sprite_Sprite[] f_brackets=new bb_sprite_Sprite[2];
	bb_timer_TimerAction f_pulseTimer=null;
	public boolean m_receiveInput(){
		// A hit needs a touch on finger 0 this frame while the question is visible, and then a
		// touch point inside the question sprite.
		boolean t_hit=bb_input.bb_input_TouchHit(0)!=0 && f_question.m_visible();
		if(t_hit){
			t_hit=f_question.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0));
		}
		return t_hit;
	}
	public void m_showBravoMessage(boolean on,boolean withUnlock){
		f_withUnlock=withUnlock;
		// Stops any pulse in progress, then the next line rescales the container back to the full
		// area height, undoing a pulse's shrink.
		f_container.m_removeAllActions();
		f_container.m_resizeBy2(m_height()/f_container.m_height(),true,true);
		for(int i=0;i<2;i=i+1){
			f_lines[i].m_visible2(!on);
		}
		f_question.m_visible2(!on);
		f_bravoLabel.m_visible2(on);
		f_unlockLabel.m_visible2(on && withUnlock);
		f_isPulsePaused=on;
		if(on){
			f_bravoLabel.m_setText(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language][(int)bb_random.bb_random_Rnd3(bb_std_lang.arrayLength(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language]))]);
			// Each setSize on the container triggers m_onSizeChanged, so the brackets move out to
			// the new width at once.
			f_container.m_setSize(f_bravoLabel.m_width(),m_height(),false,true);
			f_container.m_resizeBy2(0.1f,true,true);
			// Here this object is the callback, so the end of this pulse reaches
			// m_onActionComplete and shows the next button.
			f_pulseAction.m_init5(f_container,10.0f,500,this,23);
			f_container.m_addAction(f_pulseAction);
		}else{
			f_container.m_setSize(f_question.m_width()*1.5f,m_height(),false,true);
		}
	}
	public void m_onSizeChanged(){
		for(int i=0;i<2;i=i+1){
			if(f_brackets[i]!=null){
				// Left bracket (i = 0) goes to the container's left edge and right bracket to its
				// right edge. Example: area width 400 and container width 60 give x = 170 and 230.
				// The anchors set in g_new keep both brackets outside the container.
				f_brackets[i].m_setPosition(m_width()*0.5f-(1-i*2)*f_container.m_width()*0.5f,m_height()*0.5f);
			}
			if(f_lines[i]!=null){
				// Each line sits 1.25 bracket widths further out than its bracket.
				f_lines[i].m_setPosition(f_brackets[i].m_x()-(1-i*2)*f_brackets[i].m_width()*1.25f,m_height()*0.5f);
			}
		}
	}
	public bb_scene_puzzle_DividerArea g_new(float width,float height){
		super.g_new();
		m_setSize(width,height,true,true);
		f_container=(new bb_scene_puzzle_InnerContainer()).g_new();
		f_container.m_setSize(width,height,true,true);
		f_container.m_setPosition(width*0.5f,height*0.5f);
		m_addChild(f_container);
		f_question=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("question.png",1));
		f_question.m_resizeBy2(0.7f*height/f_question.m_height(),true,true);
		f_question.m_setAnchorPoint(0.46f,0.5f);
		f_question.m_setPosition(width*0.5f,height*0.5f);
		f_container.m_addChild(f_question);
		// This resize already calls m_onSizeChanged before the brackets and lines exist, which is
		// why that method checks for null.
		f_container.m_setSize(f_question.m_width()*1.5f,f_container.m_height(),false,true);
		for(int i=0;i<2;i=i+1){
			f_brackets[i]=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached(bb_imagemanager_ImageManager.g_BRACKETS[i],1));
			f_brackets[i].m_resizeBy2(f_question.m_height()*1.1f/f_brackets[i].m_height(),true,true);
			f_brackets[i].m_setAnchorPoint(1-i,0.5f);
			m_addChild(f_brackets[i]);
			f_lines[i]=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("line.png",1));
			// The line is scaled so its height is at most 7% of the area height and its width at
			// most 35% of the area width, whichever limit is tighter.
			f_lines[i].m_resizeBy2(bb_math.bb_math_Min2(0.7f*height*0.1f/f_lines[i].m_height(),0.35f*width/f_lines[i].m_width()),true,true);
			f_lines[i].m_setAnchorPoint(1-i,0.5f);
			m_addChild(f_lines[i]);
		}
		m_onSizeChanged();
		f_bravoLabel=(new bb_label_Label()).g_new(" ",bb_.bb__boldFont,1.0f,1,false,false,0.0f,0.0f);
		f_bravoLabel.m_resizeBy2(f_question.m_height()/f_bravoLabel.m_height(),true,true);
		f_bravoLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		f_bravoLabel.m_setPosition(f_container.m_width()*0.5f,f_container.m_height()*0.55f);
		f_container.m_addChild(f_bravoLabel);
		f_bravoLabel.m_visible2(false);
		f_unlockLabel=(new bb_label_Label()).g_new(bb_textmanager_TextManager.g_nextLevelUnlocked[bb_data2_Data.g_language],bb_.bb__thinFont,1.0f,1,false,false,0.0f,0.0f);
		f_unlockLabel.m_resizeBy2(bb_math.bb_math_Min2(0.8f*width/f_unlockLabel.m_width(),0.4f*height/f_unlockLabel.m_height()),true,true);
		f_unlockLabel.m_setAnchorPoint(0.5f,0.0f);
		// The unlock label's top edge is placed at the bottom of the left bracket.
		f_unlockLabel.m_setPosition(width*0.5f,f_brackets[0].m_bottom());
		m_addChild(f_unlockLabel);
		f_unlockLabel.m_visible2(false);
		f_pulseTimer=(new bb_timer_TimerAction()).g_new(5000,0,this,true);
		m_addAction(f_pulseTimer);
		// One pulse action is created here and reinitialised with m_init5 for every pulse, not
		// created again.
		f_pulseAction=(new bb_scale_ScaleAction()).g_new(f_container,10.0f,500,null,23);
		return this;
	}
	public bb_scene_puzzle_DividerArea g_new2(){
		super.g_new();
		return this;
	}
	public void m_onActionComplete(bb_action_Action action,bb_node2d_Node2d target){
		// While the bravo message is showing, pulsing is paused and the timer does nothing.
		if(action==f_pulseTimer && !f_isPulsePaused){
			f_container.m_resizeBy2(0.1f*m_height()/f_container.m_height(),true,true);
			f_pulseAction.m_init5(f_container,10.0f,500,null,23);
			f_container.m_addAction(f_pulseAction);
		}else{
			if(action==f_pulseAction){
				bb_scene_puzzle_PuzzleScene t_puzzleScene=null;
				bb_scene_Scene t_scene=m_scene();
				if((t_scene instanceof bb_scene_puzzle_PuzzleScene)){
					t_puzzleScene=(bb_scene_puzzle_PuzzleScene)t_scene;
				}
				// withUnlock was stored by m_showBravoMessage, so the next button learns whether a
				// new level was unlocked.
				t_puzzleScene.f_tileArea.m_showNextButton(true,f_withUnlock);
			}
		}
	}
}
