/*
 * Drives the puzzle scene through Play to check what each help option costs, that a bought letter
 * is saved and restored, and how the purchase dialog reacts to the billing manager's answers. The
 * prices worked through are 100 for a letter, 150 for removing extras and 250 for the word.
 */
package com.valritor.riddles;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// Help for coins, buying coins.
class HelpTest{
	/**
	 * Counts tile places whose tile exists and is visible, to see how many tiles remain after the
	 * extras are removed.
	 */
	static int shownTiles(){
		int n=0;
		for(bb_scene_puzzle_Place place:Play.puzzle().f_tileArea.f_places){
			n+=place.f_tile!=null && place.f_tile.m_visible() ? 1 : 0;
		}
		return n;
	}

	// The one word place holding a tile, which must be its own letter.
	static int bought(){
		// Scans from the first word place and returns at the first filled one, checking on the way
		// that its tile is its own answer letter and is marked purchased; -1 means no place is
		// filled.
		for(int i=0;i<Play.puzzle().f_wordArea.f_places.m_Size();i++){
			if(Play.placed(i)!=null){
				assertEquals(i,Play.placed(i).f_index);
				assertTrue(Play.placed(i).f_isPurchased);
				return i;
			}
		}
		return -1;
	}

	@Test
	void helpCostsCoinsOnlyWhenItWorks() throws Exception{
		Play.start("{\"l\":0,\"c\":500}");
		Play.open(0,0);
		Play.help(2);
		// 500 minus the letter price of 100.
		assertEquals(400,Play.coins());
		int i=bought();
		// The bought letter is saved under the puzzle key as a list of answer indexes.
		assertTrue(Play.saved().contains("\"p_q/1\":{\"l\":["+i+"]}"));
		Play.restart();
		Play.open(0,0);
		Play.frames(60);
		// After a restart and reopening, the same letter is back in its place and the counter
		// shows the saved 400.
		assertEquals(i,bought());
		assertEquals(400,Play.puzzle().f_coinCounter.m_value2());
		Play.help(3);
		// Removing extras costs 150, taking 400 to 250, and leaves 4 visible tiles.
		assertEquals(250,Play.coins());
		assertEquals(4,shownTiles());
		Play.help(3);
		// A second removal charges nothing and just closes the help dialog.
		assertEquals(250,Play.coins());
		assertFalse(Play.puzzle().f_helpDialog.f_shown);
		Play.help(4);
		Play.frames(60);
		assertTrue(Play.puzzle().f_wordArea.f_solved);
		// Revealing the word costs 250, leaving 0, and solving the puzzle then pays 5.
		assertEquals(5,Play.coins());
		Play.tap(Play.puzzle().f_tileArea.f_nextButton);
		Play.help(2);
		// With 5 coins a letter cannot be afforded, so the purchase dialog opens and nothing is
		// bought.
		assertTrue(Play.puzzle().f_purchaseDialog.f_shown);
		assertEquals(-1,bought());
		assertEquals(5,Play.coins());
		Play.button(Play.puzzle().f_purchaseDialog,0);
		// Button 0 returns to the help dialog, and option 5 then skips to puzzle index 2 without
		// touching the 5 coins.
		Play.button(Play.puzzle().f_helpDialog,5);
		assertEquals(2,Play.puzzle().f_puzzleIndex);
		assertFalse(Play.puzzle().f_helpDialog.f_shown);
	}

	// ALARM: the A of place 2 put first must go home, or the revealed word misses an A; it then
	// flies on to place 2 and lands there at the place's size.
	@Test
	void revealWordAfterSameLetterInOtherPlace() throws Exception{
		Play.start("{\"l\":0,\"c\":500}");
		Play.open(0,0);
		Play.pick(2);
		Play.frames(60);
		Play.help(4);
		Play.frames(60);
		assertTrue(Play.puzzle().f_wordArea.f_solved);
		bb_scene_puzzle_Place place=Play.puzzle().f_wordArea.f_places.m_Get(2);
		assertEquals(place.m_width(),Play.placed(2).m_width(),0.5f);
		assertEquals(place.m_toScene(0,0).f_x,Play.placed(2).m_toScene(0,0).f_x,0.5f);
	}

	@Test
	void buyCoins() throws Exception{
		Play.startIn(0);
		Play.open(0,0);
		// With no coins, asking for a letter opens the purchase dialog, which has five buttons
		// including the coin packs.
		Play.help(2);
		bb_scene_puzzle_PuzzleScene p=Play.puzzle();
		assertEquals(5,p.f_purchaseDialog.f_buttons.m_Size());
		assertEquals("1500 coins - $1.99",p.f_purchaseDialog.f_buttons.m_Get(3).f_label.m_text());
		// With the billing manager's default answer the purchase fails: message entry 6 is shown
		// and no coins are added.
		Play.button(p.f_purchaseDialog,2);
		assertTrue(p.f_iapMessageDialog.f_shown);
		assertEquals(bb_textmanager_TextManager.g_iapMsg[0][6],p.f_iapMessageDialog.f_msgText.m_text());
		assertEquals(0,Play.coins());
		// A tap on the message closes it together with the purchase dialog.
		Play.tap(240,400);
		assertFalse(p.f_iapMessageDialog.f_shown);
		assertFalse(p.f_purchaseDialog.f_shown);
		// When billing is reported unsupported, the disabled text is shown in place of the store
		// messages.
		bb_.bb__billingManager.f_supported=false;
		Play.button(p.f_helpDialog,2);
		Play.button(p.f_purchaseDialog,2);
		assertEquals(bb_textmanager_TextManager.g_inAppDisabled[0],p.f_iapMessageDialog.f_msgText.m_text());
		Play.tap(240,400);
		bb_.bb__billingManager.f_supported=true;
		// Answer 0 makes the purchase succeed: button 3 adds its 1500 coins, marks a paying user
		// and saves the count, and the flag is still set after a restart.
		bb_.bb__billingManager.f_answer=0;
		Play.button(p.f_helpDialog,2);
		Play.button(p.f_purchaseDialog,3);
		assertEquals(1500,Play.coins());
		assertEquals(1500,p.f_coinCounter.m_value2());
		assertTrue(bb_.bb__isPayingUser);
		assertTrue(p.f_iapMessageDialog.f_msgText.m_text().contains("1500 coins added"));
		assertTrue(Play.saved().contains("\"c\":1500"));
		Play.restart();
		assertTrue(bb_.bb__isPayingUser);
	}
}
