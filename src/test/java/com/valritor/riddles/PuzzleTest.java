/*
 * Plays whole puzzles through Play: a text riddle with a wrong letter that is taken back, a
 * picture riddle, and a revisit. It checks tile colours, rewards, saved status and level
 * unlocking.
 */
package com.valritor.riddles;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// Solving a text riddle, a picture riddle, revisiting.
class PuzzleTest{
	/**
	 * Compares the background colour of the tiles on word places from "from" up to, but not
	 * including, "to".
	 */
	static void assertColour(int[] colour,int from,int to){
		for(int i=from;i<to;i++){
			assertArrayEquals(colour,Play.placed(i).f_bg.f_color);
		}
	}

	@Test
	void solveTextRiddle() throws Exception{
		Play.startIn(0);
		Play.open(0,0);
		bb_scene_puzzle_PuzzleScene p=Play.puzzle();
		assertTrue(p.f_puzzleArea.f_question.m_visible());
		assertTrue(p.f_puzzleArea.f_question.m_text().contains("Every morning I shout"));
		bb_scene_puzzle_Place from=null;
		int shown=0;
		// Counts the visible tiles and keeps the last extra tile whose letter is not A as the
		// wrong pick.
		for(bb_scene_puzzle_Place place:p.f_tileArea.f_places){
			shown+=place.f_tile.m_visible() ? 1 : 0;
			if(place.f_tile.f_index<0 && !place.f_tile.m_getLetter().equals("A")){
				from=place;
			}
		}
		// All 14 tile places show a tile.
		assertEquals(14,shown);
		bb_scene_puzzle_Tile wrong=from.f_tile;
		Play.tap(from);
		Play.frames(60);
		// The first tap fills the first empty word place, so the wrong tile ends up on place 0, at
		// that place's position.
		assertSame(wrong,Play.placed(0));
		bb_geometry_Point at=wrong.m_toScene(0,0),goal=p.f_wordArea.f_places.m_Get(0).m_toScene(0,0);
		assertEquals(goal.f_x,at.f_x,0.5f);
		assertEquals(goal.f_y,at.f_y,0.5f);
		for(int i=1;i<5;i++){
			Play.pick(i);
		}
		Play.frames(60);
		// A full but wrong word turns all five tiles red and pays nothing.
		assertColour(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED,0,5);
		assertEquals(0,Play.coins());
		// Tapping a filled word place sends its tile back to the tile place it came from.
		Play.tap(p.f_wordArea.f_places.m_Get(0));
		Play.frames(60);
		assertNull(Play.placed(0));
		boolean home=false;
		for(bb_scene_puzzle_Place place:p.f_tileArea.f_places){
			home|=place.f_tile==wrong && place.m_x()==wrong.m_x() && place.m_y()==wrong.m_y();
		}
		assertTrue(home);
		Play.pick(0);
		Play.frames(120);
		// The right word turns the tiles green, shows the praise, pays 5 coins and saves status 1.
		assertColour(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,0,5);
		assertTrue(p.f_dividerArea.f_bravoLabel.m_visible());
		assertFalse(p.f_dividerArea.f_unlockLabel.m_visible());
		assertEquals(5,Play.coins());
		assertEquals(5,p.f_coinCounter.m_value2());
		assertTrue(Play.saved().contains("\"p_q/1\":{\"s\":1}"));
		Play.tap(p.f_tileArea.f_nextButton);
		assertEquals(1,p.f_puzzleIndex);
		assertFalse(p.f_dividerArea.f_bravoLabel.m_visible());
		assertEquals(5,Play.coins());
		// Threshold 1 of 4: the second solve leaves level 1 locked, the third unlocks it.
		Play.solve();
		assertFalse(p.f_dividerArea.f_unlockLabel.m_visible());
		assertEquals(0,bb_data2_Data.g_getLevelStatus(1));
		Play.tap(p.f_tileArea.f_nextButton);
		Play.solve();
		assertTrue(p.f_dividerArea.f_unlockLabel.m_visible());
		// Three first-time solves give 3 x 5 = 15 coins, and the unlock is saved.
		assertEquals(15,Play.coins());
		Play.restart();
		assertEquals(1,bb_data2_Data.g_getLevelStatus(1));
	}

	@Test
	void pictureRiddleShowsPicture() throws Exception{
		Play.startIn(0);
		Play.open(0,2);
		bb_scene_puzzle_PuzzleArea a=Play.puzzle().f_puzzleArea;
		assertFalse(a.f_question.m_visible());
		assertTrue(a.f_picture.m_visible());
		assertNotNull(a.f_picture.f_image);
		assertNotSame(bb_imagemanager_ImageManager.g_getCached("question.png",1),a.f_picture.f_image);
		assertEquals("LAMP",Play.puzzle().f_puzzleData.f_answer);
		assertEquals(4,Play.puzzle().f_wordArea.f_places.m_Size());
		Play.solve();
		assertTrue(Play.puzzle().f_wordArea.f_solved);
	}

	@Test
	void revisitGivesNoRewardAndStepsToFollowingPuzzle() throws Exception{
		Play.startIn(0);
		Play.open(0,0);
		Play.solve();
		Play.tap(Play.puzzle().f_tileArea.f_nextButton);
		Play.solve();
		Play.key(27);
		Play.button(Play.puzzle().f_cpDialog,3);
		Play.open(0,0);
		assertTrue(Play.puzzle().f_isRevisiting);
		// The revisited solve shows the praise but pays nothing, so the 10 coins from the first
		// two solves remain, and next goes on to puzzle 1.
		Play.solve();
		assertTrue(Play.puzzle().f_dividerArea.f_bravoLabel.m_visible());
		assertEquals(10,Play.coins());
		Play.tap(Play.puzzle().f_tileArea.f_nextButton);
		assertEquals(1,Play.puzzle().f_puzzleIndex);
	}
}
