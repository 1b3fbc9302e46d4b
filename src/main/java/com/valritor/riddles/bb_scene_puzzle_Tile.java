package com.valritor.riddles;

// Tile shown at the bottom of the screen
// that you use to construct your answers
class bb_scene_puzzle_Tile extends bb_node2d_Node2d implements bb_action_IActionCallback{
	bb_sprite_Sprite f_bg = null;
	bb_sprite_Sprite f_stroke = null; // outline shown while the tile is marked as purchased
	bb_label_Label f__letter = null;
	boolean f_isPurchased = false;  // if we bought it, it's locked in to the answer
	bb_scene_puzzle_Place f_target = null; // where we'll be when we're done moving
	int f_index = 0; // position in the word; negative for extra tiles
	bb_scale_ScaleAction f_scaleAction = null;
	
	/**
	 * Builds a round tile of the given size; letter must be non-empty because the colour is picked
	 * from its first character.
	 */
	public bb_scene_puzzle_Tile g_new(float size, String letter)
	{
		super.g_new();
		m_setSize(size, size, true, true);
		
		f_bg = (new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("circle_with_shadow.png", 1)));
		// The shadowed background is drawn 15% larger than the tile so the shadow shows around the
		// edge.
		f_bg.m_setSize(m_width() * 1.15f, m_height() * 1.15f, true, true);
		f_bg.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
		m_addChild(f_bg);
		
		f_stroke = (new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("circle_hollow.png", 1)));
		f_stroke.m_setSize(size, size, true, true);
		f_stroke.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
		m_addChild(f_stroke);
		
		// The outline starts hidden; m_markPurchased is what shows it.
		f_stroke.m_visible2(false);
		
		f__letter = new bb_label_Label().g_new(letter.toUpperCase(), bb_.bb__boldFont, 1.0f, 1, false, false, 0.0f, 0.0f);
		// Scales the label so the letter is 90% of the tile height.
		f__letter.m_resizeBy2(m_height() * 0.9f / f__letter.m_height(), true, true);
		f__letter.m_setPosition(m_width() * 0.5f, m_height() * 0.56f);
		m_addChild2(f__letter, 2);
		
		// Must run after the label exists, since the colour comes from the label text.
		m_setColorByLetter();
		m_markPurchased(false);
		
		return this;
	}
	public bb_scene_puzzle_Tile g_new2(){
		super.g_new();
		return this;
	}
	
	/**
	 * Claims the place at once, before the move ends, so nothing else takes it. The z-order of 1
	 * draws the moving tile above the others until m_onActionComplete sets it back to 0.
	 */
	public void m_sendTo(bb_scene_puzzle_Place place, float x, float y)
	{
		place.f_tile = this;
		f_target = place;
		m_setZOrder(1);
		// The speed is twice the device width, so any on-screen move takes at most about half a
		// unit of the action's time base. Passing this as callback brings the tile back to
		// m_onActionComplete.
		bb_move_MoveToAction action = (new bb_move_MoveToAction().g_new(this, x, y, bb_graphics.bb_graphics_DeviceWidth() * 2, this));
		m_addAction(action);
		m_resizeBy2(1.5f, true, true);
	}
	
	/**
	 * Reuses one scale action, removing it first so it is never queued twice. Its null callback
	 * means these scales never trigger a word check.
	 */
	public void m_scaleBy(float scaleFactor) {
		if (f_scaleAction != null) {
			this.m_removeAction(f_scaleAction);
			f_scaleAction.m_init5(this, scaleFactor, 250, null, 23);
		} else { 
			f_scaleAction = new bb_scale_ScaleAction().g_new(this, scaleFactor, 250, null, 23);
		}
		this.m_addAction(f_scaleAction);
	}
	
	public void m_markPurchased(boolean purchased)
	{
		f_isPurchased = purchased;
		f_stroke.m_visible2(purchased);
	}
	
	/**
	 * With marked true the outline is hidden and the background turns green when correct is true,
	 * red otherwise. With marked false the purchased outline and letter colour come back.
	 */
	public void m_markStatus(boolean marked, boolean correct)
	{
		if(marked)
		{
			f_stroke.m_visible2(false);
			if(correct){
				f_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN);
			}
			else{
				f_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED);
			}
		}
		else
		{
			f_stroke.m_visible2(f_isPurchased);
			m_setColorByLetter();
		}
	}
	
	public void m_setLetter(String newLetter)
	{
		f__letter.m_setText(newLetter);
		m_setColorByLetter();
	}
	
	public String m_getLetter()
	{
		return f__letter.m_text();
	}
	public void m_setColorByLetter()
	{
		// The same character always gets the same palette colour. It throws if the text is empty.
		f_bg.m_setColor2(bb_imagemanager_ImageManager.g_TILE_PALETTE[f__letter.m_text().charAt(0) % bb_std_lang.arrayLength(bb_imagemanager_ImageManager.g_TILE_PALETTE)]);
	}
	
	/**
	 * The parent must be a TileArea. If no place is free, the tile is hidden instead. animated
	 * true flies the tile home; false snaps it into place.
	 */
	public void m_sendHome(boolean animated)
	{
		bb_scene_puzzle_TileArea area = (m_parent2() instanceof bb_scene_puzzle_TileArea ? (bb_scene_puzzle_TileArea)m_parent2() : null);
		f_target = area.m_getFreePlace(this);
		if(f_target == null)
		{
			area.m_addToExtraTiles(this);
		}
		else
		{
			if(animated){
				m_sendTo(f_target, f_target.m_x(), f_target.m_y());
			}
			else{
				f_target.f_tile = this;
				m_setSize(f_target.m_width(), f_target.m_height(), true, true);
				m_setPosition(f_target.m_x(), f_target.m_y());
			}
		}
		m_markStatus(false, false); // just in case
	}
	
	//called when:
	//a move to a place finishes (scale the tile to fit the place)
	//a scale finishes (check the word)
	@Override
	public void m_onActionComplete(bb_action_Action action,	bb_node2d_Node2d node2d)
	{
		bb_move_MoveToAction moveAction = (action instanceof bb_move_MoveToAction ? (bb_move_MoveToAction)action : null);
		if(moveAction != null){
			m_setZOrder(0);
			// First the width is matched to the target's aspect ratio at the current height. Then
			// the scale brings the height to the target's over 200, and its callback leads to the
			// word check below.
			m_setSize(f_target.m_width() * m_height() / f_target.m_height(), m_height(), true, true);
			m_addAction((new bb_scale_ScaleAction().g_new(this,
					f_target.m_height() / m_height(), 200, this, 0)));
			// Cleared so a later scale completion cannot reuse an old target.
			this.f_target = null;
		} else {
			bb_scale_ScaleAction scaleAction = (action instanceof bb_scale_ScaleAction ? (bb_scale_ScaleAction)action : null);
			if (scaleAction != null) {
				bb_scene_Scene scene = m_scene();
				bb_scene_puzzle_PuzzleScene puzzleScene = (scene instanceof bb_scene_puzzle_PuzzleScene ? (bb_scene_puzzle_PuzzleScene)scene : null);
				puzzleScene.f_wordArea.m_checkWord();
			}
		}
	}
}
