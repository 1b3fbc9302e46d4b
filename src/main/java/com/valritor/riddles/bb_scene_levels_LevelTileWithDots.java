/*
 * Builds one tile holding one dot sprite per puzzle of a level, and later maps a touch point back
 * to a dot index through f_puzzleButtons. The dots sit in two rows whose size and spacing come
 * from the puzzle count of level 0, so every tile uses the same grid. A dot is filled only when
 * the level is unlocked and that puzzle's status is nonzero. Locked tiles fade their dots and can
 * show a lock; unlocked tiles number them.
 */
package com.valritor.riddles;

class bb_scene_levels_LevelTileWithDots extends bb_node2d_Node2d{
	int f_index=0;
	boolean f_isComplete=false;
	boolean f_isLocked=false;
	bb_sprite_Sprite[] f_puzzleButtons=new bb_sprite_Sprite[0];
	public bb_scene_levels_LevelTileWithDots g_new(int level,float width,float height,boolean showLock,float buttonAlpha){
		super.g_new();
		f_index=level;
		m_setSize(width,height,true,true);
		int puzzleCount=bb_data2_Data.g_getPuzzleCount(f_index);
		int doneCount=bb_data2_Data.g_getDoneCount(f_index);
		// With zero puzzles the level counts as complete, since 0 >= 0.
		f_isComplete=doneCount>=puzzleCount;
		// Only a status of 0 marks the level locked.
		f_isLocked=bb_data2_Data.g_getLevelStatus(f_index)==0;
		bb_node2d_Node2d bg=(new bb_node2d_Node2d()).g_new();
		bg.m_setSize(width,height*0.95f,true,true);
		bg.m_setPosition(0.5f*width,0.5f*height);
		m_addChild(bg);
		float btnSize=bg.m_height()*0.48f;
		// Row width is the background width, capped at half the level-0 puzzle count times the
		// background height. Example: 10 puzzles and a 600 by 100 background give min(600, 500) =
		// 500.
		float btnSpread=bb_math.bb_math_Min2(bg.m_width(),0.5f*bb_data2_Data.g_getPuzzleCount(0)*bg.m_height());
		float btnX=(bg.m_width()-btnSpread)*0.5f+0.5f*btnSize;
		float leftBtnX=btnX;
		// Centre spacing puts the first and last dot of a row on the row's edges. In the example,
		// with dot size 48 and 5 dots per row, the step is (500 - 48) / 4 = 113, so centres run
		// 74, 187 and on up to 526.
		float btnStep=(btnSpread-btnSize)/(0.5f*bb_data2_Data.g_getPuzzleCount(0)-1.0f);
		float btnY=bg.m_height()*0.25f;
		int startPuzzleIndex=bb_data2_Data.g_getStartIndexForLevel(f_index);
		f_puzzleButtons=new bb_sprite_Sprite[puzzleCount];
		for(int i=0;i<bb_std_lang.arrayLength(f_puzzleButtons);i=i+1){
			// the second half of the dots goes on the lower row
			if(i==0.5f*bb_data2_Data.g_getPuzzleCount(0)){
				btnX=leftBtnX;
				btnY=bg.m_height()*0.75f;
			}
			bb_graphics_Image btnImage;
			if (!f_isLocked && bb_data2_Data.g_getPuzzleStatus2(level,i)!=0) {
                btnImage=bb_imagemanager_ImageManager.g_getCached("circle_filled_chalk.png",1);
            } else {
                btnImage=bb_imagemanager_ImageManager.g_getCached("circle_hollow_chalk.png",1);
            }

			bb_sprite_Sprite puzzleButton=(new bb_sprite_Sprite()).g_new(btnImage);
            // Uniform scale that makes the dot's height equal btnSize.
            puzzleButton.m_resizeBy2(btnSize/puzzleButton.m_height(),true,true);
            puzzleButton.m_setPosition(btnX,btnY);
            bg.m_addChild(puzzleButton);
            btnX+=btnStep;
            if (f_isLocked) {
            	if(i==0 && showLock){
            		bb_sprite_Sprite lock=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("lock.png",1));
	                lock.m_resizeBy2(puzzleButton.m_height()*0.45f/lock.m_height(),true,true);
	                lock.m_setPosition(puzzleButton.m_width()*0.5f,puzzleButton.m_height()*0.5f);
	                puzzleButton.m_addChild(lock);
            	}
                puzzleButton.m_setAlpha(buttonAlpha,true);
            }else{
                // Numbers are global and 1-based, so a level whose start index is 20 labels its
                // first dot 21.
                bb_label_Label indexLabel=(new bb_label_Label()).g_new(String.valueOf(startPuzzleIndex+i+1),bb_.bb__thinFont,1.0f,1,false,false,0.0f,0.0f);
                indexLabel.m_resizeBy2(puzzleButton.m_height()*0.7f/indexLabel.m_height(),true,true);
                indexLabel.m_setPosition(puzzleButton.m_width()*0.5f,puzzleButton.m_height()*0.54f);
                puzzleButton.m_addChild(indexLabel);
            }
            f_puzzleButtons[i]=puzzleButton;
		}
		return this;
	}
	public bb_scene_levels_LevelTileWithDots g_new2(){
		super.g_new();
		return this;
	}
	/**
	 * Returns the first dot containing the point, or -1 if none does or the level has no puzzles.
	 */
	public int m_getPuzzleIndexAt(float x,float y){
		for(int i=0;i<bb_std_lang.arrayLength(f_puzzleButtons);i=i+1){
			if(f_puzzleButtons[i].m_containsPoint(x,y)){
				return i;
			}
		}
		return -1;
	}
}
