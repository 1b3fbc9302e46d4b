/*
 * Lays out 14 places in two rows of seven and fills them with letter tiles for one word, padded
 * with random letters and digits. g_new(w, h) must run before m_initWith2, since it creates the
 * places and the tile pool. m_initWith2 pairs each character with its position in the word, adds
 * extra tiles with negative indexes and deals all of them into the places in a random order. A
 * touch on a place, or one of the reveal methods, goes through m_sendTileToWord, which moves the
 * tile into the scene's word area and refills the freed place with a hidden tile. Tile.m_sendHome
 * calls m_getFreePlace to get a tile back into this grid.
 */
package com.valritor.riddles;

//	The bottom tile area that holds all the tiles in place
class bb_scene_puzzle_TileArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver
{
	bb_scene_puzzle_Place f_places[] = new bb_scene_puzzle_Place[14];
	/**
	 * Every entry is also a child node; m_initWith2 grows or shrinks the list to the number of
	 * letters and keeps tiles beyond the 14 places hidden.
	 */
	bb_collections_ArrayList9 f_tiles = null;
	bb_sprite_Sprite f_nextButton = null;
	
	float f_tileSize = 0;
	
	public void m_initWith2(String word)
	{
		f_nextButton.m_visible2(false);
		
		bb_collections_StringArrayList letters = (new bb_collections_StringArrayList().g_new());
		bb_collections_IntArrayList indexesInWord = (new bb_collections_IntArrayList().g_new());
		int numLatin = 0, numCyrillic = 0;
		String newWord = bb_data2_Data.g_getWordNoSpaces(word, " ");
		
		for(int a = 0; a < newWord.length(); a++)
		{
			// take each character as a one-character string
			String aChar = bb_std_lang.slice(newWord,a,a+1);
			letters.m_Add8((new bb_boxes_StringObject().g_new3(aChar)));
			indexesInWord.m_Add4(new bb_boxes_IntObject().g_new(a));
			
			// numCyrillic counts the Cyrillic capitals range plus U+0401; numLatin counts every other
			// non-digit.
			if(aChar.compareTo("0") >= 0 && aChar.compareTo("9") <= 0){
				//don't count digits
			}else if(aChar.compareTo("\u0410") >= 0 && aChar.compareTo("\u042f") <= 0 || aChar.compareTo("\u0401")==0){
				numCyrillic+=1;
			}else
			{
				numLatin+=1;
			}
		}
		
		// The extra letters and the shuffle below both draw on this seed, so they follow
		// g_getSeed's value for the word.
		bb_random.bb_random_Seed = bb_data2_Data.g_getSeed(newWord);
		
		//required to hit 14 tiles in total
		//extra tiles follow the word's ratio of Latin to Cyrillic letters; the rest are digits
		int latinInWordTotal = (int)(((float)(14 - newWord.length()) * numLatin) / (newWord.length()));
		int cyrillicInWordTotal = (int)(((float)(14 - newWord.length()) * numCyrillic) / (newWord.length()));
		int digitsInWordTotal = (14 - newWord.length()) - latinInWordTotal - cyrillicInWordTotal;
		for(int a = newWord.length(); a < newWord.length() + cyrillicInWordTotal; a++)
		{
			letters.m_Add8((new bb_boxes_StringObject().g_new3(bb_utilities_Letters.g_getRandomLetter("ru", true))));
			indexesInWord.m_Add4(new bb_boxes_IntObject().g_new(-a));
		}
		for(int a = newWord.length() + cyrillicInWordTotal; a < 14-digitsInWordTotal; a++)
		{
			letters.m_Add8((new bb_boxes_StringObject().g_new3(bb_utilities_Letters.g_getRandomLetter("en", true))));
			indexesInWord.m_Add4(new bb_boxes_IntObject().g_new(-a));
		}
		for(int a = 14-digitsInWordTotal; a < 14; a++)
		{
			letters.m_Add8((new bb_boxes_StringObject().g_new3(bb_utilities_Letters.g_getRandomDigit())));
			indexesInWord.m_Add4(new bb_boxes_IntObject().g_new(-a));
		}
		
		for(int a = f_tiles.m_Size(); a < letters.m_Size(); a++)
		{
			// Tile.g_new colours the tile by its first character, so a new tile needs a one-space
			// placeholder until m_setLetter below.
			bb_scene_puzzle_Tile aTile = (new bb_scene_puzzle_Tile().g_new(f_places[0].m_width(), " "));
			f_tiles.m_Add7(aTile);
			m_addChild(aTile);
		}
		for(int a = letters.m_Size(), tileCount = f_tiles.m_Size(); a < tileCount; a++)
		{
			bb_scene_puzzle_Tile aTile = f_tiles.m_RemoveLast();
			m_removeChild(aTile);
		}

		// Runs only for words longer than 14 characters; pool slots from 14 up take letters from
		// the end of the lists and stay hidden, ready to refill places later.
		for(int a= newWord.length()-1; a>=14; a--)
		{
			bb_scene_puzzle_Tile aTile = f_tiles.m_Get(a);
			aTile.m_removeAllActions();
			aTile.m_setSize(f_places[0].m_width(), f_places[0].m_height(), true, true);
			aTile.m_setLetter(letters.m_RemoveLast().m_ToString().toUpperCase());
			aTile.f_index = indexesInWord.m_RemoveLast().m_ToInt();
			aTile.m_markPurchased(false);
			aTile.m_visible2(false);
		}
		for(int a= 0; a<=13; a++)
		{
			// Removing the same position from both lists keeps each letter paired with its word
			// index, and with 14 letters left this draws each one exactly once.
			int rand = (int)bb_random.bb_random_Rnd3(letters.m_Size());
			String aString = letters.m_RemoveAt(rand).m_ToString();
			int indexInWord = indexesInWord.m_RemoveAt(rand).m_ToInt();
			
			bb_scene_puzzle_Tile aTile = f_tiles.m_Get(a);
			aTile.m_removeAllActions();
			aTile.m_setSize(f_places[a].m_width(), f_places[a].m_height(), true, true);
			aTile.m_setLetter(aString.toUpperCase());
			aTile.m_markPurchased(false);
			aTile.f_index = indexInWord;
			aTile.m_setPosition(f_places[a].m_x(), f_places[a].m_y());
			aTile.m_visible2(true);
			f_places[a].f_tile = aTile;
		}
	}
	
	@Override
	public boolean m_receiveInput()
	{
		boolean retVal = false;
		if(m_visible() && bb_input.bb_input_TouchHit(0) != 0)
		{
			//loop through all the slots to see if we've clicked on one
			for(int a=0; a < bb_std_lang.arrayLength(f_places); a++)
			{
				// Places are tested before the next button, and the first visible tile hit takes
				// the touch and ends the method.
				if(f_places[a].m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))
						&& (f_places[a].f_tile != null && f_places[a].f_tile.m_visible())
				){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					
					m_sendTileToWord(a, -1);
					return true;
				}
			}

			//didn't belong anywhere
			if(f_nextButton.m_visible() && f_nextButton.m_containsPoint(bb_input.bb_input_TouchX(0),  bb_input.bb_input_TouchY(0)) )
			{
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				bb_scene_Scene scene = m_scene();
				bb_scene_puzzle_PuzzleScene puzzleScene = (scene instanceof bb_scene_puzzle_PuzzleScene ? (bb_scene_puzzle_PuzzleScene)scene : null);
				puzzleScene.m_startNextPuzzle();
				retVal = true;
			}
		}
		return retVal;
	}

	// returns true if the freed place was refilled with a hidden tile
	public boolean m_sendTileToWord(int a, int targetPlaceIndex) {
		boolean retVal = false;
		if(f_places[a].f_tile != null && f_places[a].f_tile.m_visible())
		{
			//get the next slot in the word that's free
			bb_scene_puzzle_Tile aTile = f_places[a].f_tile;
			
			bb_scene_puzzle_Place destPlace;
			if (targetPlaceIndex < 0) {
				bb_scene_Scene scene = m_scene();
				bb_scene_puzzle_PuzzleScene puzzleScene = (scene instanceof bb_scene_puzzle_PuzzleScene ? (bb_scene_puzzle_PuzzleScene)scene : null);
				destPlace = puzzleScene.f_wordArea.m_getFirstFreePlace();
			} else {
				bb_scene_Scene scene = m_scene();
				bb_scene_puzzle_PuzzleScene puzzleScene = (scene instanceof bb_scene_puzzle_PuzzleScene ? (bb_scene_puzzle_PuzzleScene)scene : null);
				destPlace = puzzleScene.f_wordArea.f_places.m_Get(targetPlaceIndex);
			}
			if(destPlace != null)
			{
				f_places[a].f_tile = null;
				// convert the target position from its parent's space to our space
				bb_geometry_Point targetPoint = destPlace.m_parent2().m_toScene(destPlace.m_x(), destPlace.m_y());
				bb_geometry_Point localSpot = this.m_toLocal(targetPoint.f_x, targetPoint.f_y);
				// A tile still flying home would otherwise keep that move too and never land.
				aTile.m_removeAllActions();
				aTile.m_sendTo(destPlace, localSpot.f_x, localSpot.f_y);
				if (targetPlaceIndex >= 0) {
					destPlace.f_isLocked = true;
					aTile.m_markPurchased(true);
				}
				
				//put the hidden tile with the lowest index into the freed slot
				int currentIndex = -1;
				bb_scene_puzzle_Tile match = null;
				for (int i = 0; i < f_tiles.m_Size(); ++i) {
					bb_scene_puzzle_Tile tile = f_tiles.m_Get(i);
					if (!tile.m_visible()) {
						if (match == null || tile.f_index < currentIndex) {
							currentIndex = tile.f_index;
							match = tile;
						}
					}
				}
				if (match != null) {
					f_places[a].f_tile = match;
					// The refill starts at a tenth of the place size and m_scaleBy(10) grows it
					// back to full size; that scale has no callback, so it does not trigger a word
					// check.
					match.m_setSize(f_places[a].m_width() * 0.1f, f_places[a].m_height() * 0.1f, true, true);
					match.m_scaleBy(10);
					match.m_setPosition(f_places[a].m_x(), f_places[a].m_y());
					match.m_visible2(true);
					retVal = true;
				}
			}
		}
		return retVal;
	}
	
	// returns the word index of the revealed tile, or -1 if none
	public int m_revealOneLetter() {
		// Takes the first place in grid order whose tile belongs to the word and sends that tile
		// to the word place with its own index.
		for (int a = 0; a < bb_std_lang.arrayLength(f_places); ++a) {
			if (f_places[a].f_tile != null && f_places[a].f_tile.f_index >= 0) {
				int index = f_places[a].f_tile.f_index;
				m_sendTileToWord(a, index);
				return index;
			}
		}
		return -1;
	}
	
	public void m_revealPurchasedLetter(int index) {
		for (int a = 0; a < bb_std_lang.arrayLength(f_places); ++a) {
			if (f_places[a].f_tile != null && f_places[a].f_tile.f_index == index) {
				m_sendTileToWord(a, index);
				return;
			}
		}
	}

	public void m_addToExtraTiles(bb_scene_puzzle_Tile tile) {
		// The tile stays in f_tiles, so a later refill in m_sendTileToWord can show it again.
		tile.m_visible2(false);
	}

	//returns an empty place, or frees the place holding the highest-index tile unless forTile's index is higher
	public bb_scene_puzzle_Place m_getFreePlace(bb_scene_puzzle_Tile forTile) {
		int highestIndex = -1;

		bb_scene_puzzle_Place match = null;
		bb_scene_puzzle_Place newPlace = null;
		// The scan stops at the first empty place or at the first hidden place. Along the way it
		// keeps the place whose tile has the highest index.
		for (int a = 0; a < bb_std_lang.arrayLength(f_places); ++a) {
			bb_scene_puzzle_Place place = f_places[a];
			if (!place.m_visible()) {
				break;
			}
			if (place.f_tile == null) {
				newPlace = place;
				break;
			} else if (match == null || place.f_tile.f_index > highestIndex) {
				highestIndex = place.f_tile.f_index;
				match = place;
			}
		}

		if (newPlace == null) {
			// Example: if the highest index held is 3, a returning tile with index 5 gets null and
			// is hidden by its caller, while one with index -7 evicts the index-3 tile and takes
			// its place.
			if (highestIndex < forTile.f_index) {
				newPlace = null;
			} else {
				m_addToExtraTiles(match.f_tile);
				match.f_tile = null;
				newPlace = match;
			}
		}
		return newPlace;
	}
	
	public boolean m_hideExtraLetters() {
		boolean hideExtraLetters = false;
		for (int a = 0; a < bb_std_lang.arrayLength(f_places); ++a) {
			if (f_places[a].f_tile != null && f_places[a].f_tile.f_index < 0 && f_places[a].f_tile.m_visible()) {
				f_places[a].f_tile.m_visible2(false);
				// The tile is dropped from the pool and the node, so the next m_initWith2 creates a
				// new one in its place.
				f_tiles.m_Remove4(f_places[a].f_tile);
				m_removeChild(f_places[a].f_tile);
				hideExtraLetters = true;
			}
		}
		return hideExtraLetters;
	}

	public boolean m_revealAllLetters() {
		boolean result = false;
		boolean finished = false;
		// One pass can be too few, because a refill can show a hidden word tile in a place the
		// loop has already passed. Passes repeat while any send refilled its place; the result is
		// true once any visible word tile was found.
		while (!finished) {
			finished = true;
			for (int a = 0; a < bb_std_lang.arrayLength(f_places); ++a) {
				if (f_places[a].f_tile != null && f_places[a].f_tile.f_index >= 0 && f_places[a].f_tile.m_visible()) {
					if (m_sendTileToWord(a, f_places[a].f_tile.f_index)) {
						finished = false;
					}
					result = true;
				}
			}
		}
		return result;
	}
	
	public bb_scene_puzzle_TileArea g_new (float _w, float _h)
	{
		super.g_new();
		m_setSize(_w, _h, true, true);
		
		float padY = _h * 0.1f;
		float padX = _w * 0.03f;
		//make the tile size constant regardless of how many characters are in this particular word
		float maxTileSizeByHeight = ((_h - 2*padY) *0.5f);
		float maxTileSizeByWidth = ((_w - 2*padX)/7f);
		f_tileSize = bb_math.bb_math_Min2(maxTileSizeByWidth, maxTileSizeByHeight)*0.98f;
		float spacing =bb_math.bb_math_Min2(maxTileSizeByWidth, maxTileSizeByHeight)*0.04f;

		//adjust the pads based on the final size
		padX = (_w - ((f_tileSize * 7f)+(spacing*6f))) * 0.5f;
		padY = (_h - ((f_tileSize * 2)+ (spacing))) * 0.5f;

		/* Place layout
		*  0  1  2  3  4  5  6 
		   7  8  9  10 11 12 13*/
		
		for (int r=0; r <= 1; r+=1) {
			float aY = (padY + (f_tileSize*0.5f) + (r* (f_tileSize + spacing)));
			for (int c=0; c <= 6; c+=1) {
				// The x centre is cut to an int while y stays a float; in the example, column 0 is
				// at x 105 (from 105.2) and row 0 at y 59.2.
				int aX = (int)(padX + (f_tileSize*0.5f) + (c* (f_tileSize + spacing)));
				int i = c+ (r*7) ;
				f_places[i] = (new bb_scene_puzzle_Place().g_new(f_tileSize, false));
				f_places[i].m_setPosition(aX, aY);
				m_addChild(f_places[i]);
			}
		
		}
		
		f_tiles = new bb_collections_ArrayList9().g_new();
		
		f_nextButton = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("circle_with_shadow.png", 1));
		f_nextButton.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_BLUE);
		// The button is scaled to 80% of the area's height, and its label to the smaller of 80% of
		// the button's width and 50% of its height.
		f_nextButton.m_resizeBy2(_h * 0.8f / f_nextButton.m_height(), true, true);
		bb_label_Label nextLabel = (new bb_label_Label().g_new(bb_textmanager_TextManager.g_nxt[bb_data2_Data.g_language], bb_.bb__thinFont, 1.0f, 1, false, false, 0.0f, 0.0f));
		nextLabel.m_resizeBy2(bb_math.bb_math_Min2(f_nextButton.m_width() * 0.8f / nextLabel.m_width(), f_nextButton.m_height() * 0.5f / nextLabel.m_height()), true, true);
		nextLabel.m_setPosition(f_nextButton.m_width() * 0.5f, f_nextButton.m_height() * 0.54f);
		f_nextButton.m_addChild(nextLabel);
		f_nextButton.m_setPosition(_w * 0.5f, _h * 0.6f);
		m_addChild(f_nextButton);
		f_nextButton.m_visible2(false);
		return this;
	}
	
	public bb_scene_puzzle_TileArea g_new2(){
		super.g_new();
		return this;
	}
	
	public void m_showNextButton(boolean show, boolean unlocked) {
		f_nextButton.m_visible2(show);
		
		// An unlocked button sits at 60% of the area's height, a locked one at the centre.
		if (unlocked) {
			f_nextButton.m_setPosition(m_width() * 0.5f, m_height() * 0.6f);
		} else {
			f_nextButton.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
		}
	}
	
	//hides any tiles that weren't used
	public void m_hideLeftovers() {
		for (int i = 0; i < bb_std_lang.arrayLength(f_places); ++i) {
			if (f_places[i].f_tile != null) {
				f_places[i].f_tile.m_visible2(false);
			}
		}
	}
}
