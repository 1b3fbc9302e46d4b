/*
 * Checks what happens after the last puzzle of a level and when leaving a puzzle. It covers the
 * rate dialog and its 100-coin reward, the dialog offering another game with a 50-coin bonus, and
 * when an interstitial ad is shown.
 */
package com.valritor.riddles;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// End of a level, leaving a puzzle, interstitials.
class LeaveTest{
	static void assertLevels(){
		assertInstanceOf(bb_scene_levels_LevelScene.class,Play.scene());
	}

	/**
	 * Starts fresh in English and solves puzzle 3, the last of level 0, so that tapping next
	 * brings up the rate dialog.
	 */
	static void finishLevel0() throws Exception{
		Play.startIn(0);
		Play.open(0,3);
		Play.solve();
		Play.tap(Play.puzzle().f_tileArea.f_nextButton);
		assertTrue(Play.puzzle().f_rateDialog.f_shown);
	}

	@Test
	void rateDialogAfterLastPuzzle() throws Exception{
		finishLevel0();
		// Button 2 rates the game: 5 plus 100 coins and a printed browser line. After a restart
		// the rated flag and the coins persist, and no rate dialog is built.
		Play.button(Play.puzzle().f_rateDialog,2);
		assertLevels();
		assertEquals(105,Play.coins());
		assertTrue(Play.printed().contains("open in browser: https://play.google.com/store/apps/details?id=com.valritor.riddles\n"));
		Play.restart();
		assertTrue(bb_data2_Data.g_hasRated());
		assertEquals(105,Play.coins());
		Play.open(0,0);
		assertNull(Play.puzzle().f_rateDialog);
		// A new start uses a new state file, so the rated flag is clear again. Button 0 declines,
		// gives nothing and moves on to the other-game dialog.
		finishLevel0();
		Play.button(Play.puzzle().f_rateDialog,0);
		assertFalse(bb_data2_Data.g_hasRated());
		assertEquals(5,Play.coins());
		assertTrue(Play.puzzle().f_cpDialog.f_shown);
	}

	@Test
	void leavingOffersTheHouseAdWhenDue() throws Exception{
		Play.startIn(0);
		Play.open(0,0);
		// Escape on a puzzle shows the dialog; its button 2 pays the 50-coin bonus, saves it and
		// opens the store page.
		Play.key(27);
		bb_dialogs_CPDialog cp=Play.puzzle().f_cpDialog;
		assertTrue(cp.f_shown);
		assertEquals("Valritor Word Hunt",cp.f_header.m_text());
		assertTrue(cp.f_msgText.m_text().endsWith("\nBonus: 50 coins"));
		Play.button(cp,2);
		assertLevels();
		assertEquals(50,Play.coins());
		assertTrue(Play.saved().contains("\"c\":50"));
		assertTrue(Play.printed().contains("open in browser: https://play.google.com/store/apps/details?id=com.valritor.wordsearch"));
		Play.open(0,0);
		// Within the same run, leaving again goes straight to the levels. After a restart the
		// dialog is offered again, and button 3 declines it without coins.
		Play.tap(Play.puzzle().f_backButton);
		assertLevels();
		Play.restart();
		Play.open(0,0);
		Play.tap(Play.puzzle().f_backButton);
		Play.button(Play.puzzle().f_cpDialog,3);
		assertLevels();
		assertEquals(50,Play.coins());
		Play.open(0,0);
		Play.key(27);
		assertLevels();
	}

	@Test
	void interstitialEveryFewPuzzles() throws Exception{
		Play.startIn(0);
		Play.open(0,0);
		for(int i=0;i<3;i++){
			// Each option 5 skips a puzzle; starting from puzzle 3, the fourth skip ends the
			// level.
			Play.help(5);
		}
		assertEquals(3,Play.puzzle().f_puzzleIndex);
		Play.help(5);
		Play.button(Play.puzzle().f_rateDialog,0);
		Play.button(Play.puzzle().f_cpDialog,3);
		Play.open(0,0);
		Play.help(5);
		assertTrue(GoogleAdsNut.g_ready);
		assertFalse(Play.printed().contains("interstitial"));
		// The sixth skip of the run, not the fifth, shows the ad, and the ready flag is cleared
		// afterwards.
		Play.help(5);
		assertEquals(2,Play.puzzle().f_puzzleIndex);
		assertTrue(Play.printed().contains("interstitial ad shown"));
		Play.help(5);
		assertFalse(GoogleAdsNut.g_ready);
	}
}
