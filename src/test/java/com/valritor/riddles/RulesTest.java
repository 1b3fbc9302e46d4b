/*
 * Tests data rules directly on bb_data2_Data and the tile area: question files per language, level
 * and puzzle status, tile layout, help prices, and input that must be ignored. fresh resets the
 * engine and the data to an empty JSON object before each data test.
 */
package com.valritor.riddles;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// The game's rules: puzzle files, levels, tiles, help prices, ignored mistakes.
class RulesTest{
	/**
	 * Order matters here: bbInit first, then an empty data object, then the language and the
	 * puzzle order that depend on it.
	 */
	static void fresh(int lang){
		bb_.bbInit();
		bb_data2_Data.g_data=new bb_jsondata_JSONObject().g_new();
		bb_data2_Data.g_setLanguage(lang);
		bb_data2_Data.g_setOrder();
	}

	@Test
	void questionAndPictureFiles(){
		fresh(3);
		// With true, the question is kept as written, including a leading space and a colon, under
		// q/7.
		bb_data2_Data.g_loadTextQuestions("",true);
		bb_data2_PuzzleData q=bb_data2_Data.g_textQuestions.m_Get2("q/7");
		assertEquals("q",q.f_type);
		assertEquals(" What time: is it?",q.f_question);
		assertEquals("HALF: PAST",q.f_answer);
		assertEquals("TWO",bb_data2_Data.g_textQuestions.m_Get2("q/2").f_answer);
		// With false, the same answer sits under q/1 and there is no q/7.
		bb_data2_Data.g_loadTextQuestions("",false);
		assertEquals("HALF: PAST",bb_data2_Data.g_textQuestions.m_Get2("q/1").f_answer);
		assertNull(bb_data2_Data.g_textQuestions.m_Get2("q/7"));
		fresh(1);
		bb_data2_Data.g_loadTextQuestions("com.valritor.riddles",true);
		assertEquals("TOUR EIFFEL",bb_data2_Data.g_textQuestions.m_Get2("q/3").f_answer);
		assertTrue(bb_data2_Data.g_textQuestions.m_Get2("q/1").f_question.contains("l'arbre"));
		// Level 1 puzzle 2 is a picture riddle, and its image path lies under the language's pics
		// folder.
		q=bb_data2_Data.g_loadPuzzleData(1,2,"com.valritor.riddles");
		assertEquals("HORLOGE",q.f_answer);
		assertEquals("puzzles/fr/pics/clock/1.png",q.f_imageFile);
		// Level 1 puzzle 3 returns the very object stored for q/6.
		assertSame(bb_data2_Data.g_textQuestions.m_Get2("q/6"),bb_data2_Data.g_loadPuzzleData(1,3,"com.valritor.riddles"));
	}

	@Test
	void levelStatusAndNextUnsolved(){
		fresh(0);
		// Level 0 is open by default and level 1 is locked.
		assertEquals(1,bb_data2_Data.g_getLevelStatus(0));
		assertEquals(0,bb_data2_Data.g_getLevelStatus(1));
		assertFalse(bb_data2_Data.g_allLevelsUnlocked());
		// Status 1 leaves the done count at 0 while status 0 raises it to 1; unlockLevel reports
		// true the first time and false the second.
		bb_data2_Data.g_updatePuzzleStatus(1,0,1);
		assertEquals(0,bb_data2_Data.g_getDoneCount(1));
		assertTrue(bb_data2_Data.g_unlockLevel(1));
		assertFalse(bb_data2_Data.g_unlockLevel(1));
		assertTrue(bb_data2_Data.g_allLevelsUnlocked());
		bb_data2_Data.g_updatePuzzleStatus(1,0,0);
		assertEquals(1,bb_data2_Data.g_getDoneCount(1));
		bb_data2_Data.g_updatePuzzleStatus(0,1,1);
		bb_data2_Data.g_updatePuzzleStatus(0,2,1);
		// The search starts after the given index: puzzles 1 and 2 are solved, so from 0 the
		// answer is 3, and a bought letter does not mark puzzle 3 solved.
		assertEquals(3,bb_data2_Data.g_getNextUnsolved(0,0));
		bb_data2_Data.g_addPurchasedLetter(0,3,0);
		assertEquals(3,bb_data2_Data.g_getNextUnsolved(0,1));
		bb_data2_Data.g_updatePuzzleStatus(0,3,1);
		assertEquals(4,bb_data2_Data.g_getNextUnsolved(0,0));
		assertEquals(1,bb_data2_Data.g_getNextUnsolved(1,-1));
		// Level 1 starts at overall index 4, after level 0's four puzzles.
		assertEquals(4,bb_data2_Data.g_getStartIndexForLevel(1));
	}

	// Letters and word indexes of the 14 places.
	static String layout(bb_scene_puzzle_TileArea a,String word){
		// Fills the 14 places for the word, with its spaces removed for the index checks.
		a.m_initWith2(word);
		String w=word.replace(" ",""),s="";
		boolean[] seen=new boolean[w.length()];
		for(bb_scene_puzzle_Place p:a.f_places){
			bb_scene_puzzle_Tile t=p.f_tile;
			assertTrue(t.m_visible());
			// Each answer index must appear once and show its own letter. Extras use the answer's
			// alphabet: Latin when the first letter is below Z, otherwise Cyrillic.
			if(t.f_index>=0){
				assertFalse(seen[t.f_index]);
				seen[t.f_index]=true;
				assertEquals(w.substring(t.f_index,t.f_index+1),t.m_getLetter());
			}else{
				char c=t.m_getLetter().charAt(0);
				assertTrue(w.charAt(0)<'Z' ? c>='A' && c<='Z' : c>='\u0410' && c<='\u042f' || c=='\u0401',word+" extra "+c);
			}
			s+=t.m_getLetter()+t.f_index+" ";
		}
		for(boolean b:seen){
			assertTrue(b);
		}
		return s;
	}

	@Test
	void fourteenTilesSameLayoutForSameWord() throws Exception{
		Play.startIn(0);
		Play.open(0,0);
		bb_scene_puzzle_TileArea a=Play.puzzle().f_tileArea;
		String first=layout(a,"ICE CREAM");
		layout(a,"ЛАМПА");
		// The layout depends only on the word: a different word in between leaves it unchanged,
		// while reordering the words changes it.
		assertEquals(first,layout(a,"ICE CREAM"));
		assertNotEquals(first,layout(a,"CREAM ICE"));
	}

	@Test
	void cheatsChargeTheirPriceAndNeedTheCoins() throws Exception{
		Play.start("{\"l\":0,\"c\":249}");
		Play.open(0,0);
		bb_scene_puzzle_PuzzleScene p=Play.puzzle();
		// 249 coins cannot pay the 250 for the word, so the purchase dialog opens and nothing
		// changes.
		Play.help(4);
		assertTrue(p.f_purchaseDialog.f_shown);
		assertEquals(249,Play.coins());
		assertNull(Play.placed(0));
		Play.button(p.f_purchaseDialog,0);
		// Removing extras costs 150: 249 - 150 = 99, one short of the 100 a letter costs.
		Play.button(p.f_helpDialog,3);
		assertEquals(99,Play.coins());
		assertEquals(99,p.f_coinCounter.m_value2());
		Play.help(2);
		assertTrue(p.f_purchaseDialog.f_shown);
		assertEquals(99,Play.coins());
		assertEquals("Reveal the word: 250 coins",p.f_helpDialog.f_buttons.m_Get(4).f_label.m_text());
	}

	@Test
	void harmlessMistakesIgnored(){
		fresh(2);
		// Indexes 6 and -1 lie outside the six languages and are ignored, leaving the data
		// unchanged.
		bb_data2_Data.g_setLanguage(6);
		bb_data2_Data.g_setLanguage(-1);
		assertEquals(2,bb_data2_Data.g_language);
		assertEquals("{\"l\":2,\"lp_2\":{}}",bb_data2_Data.g_data.m_ToJSONString());
		// An unknown product gives 0 coins.
		assertEquals(0,bb_data2_Data.g_getSkuCoins("coins_1"));
		bb_data2_Data.g_coinMultiplier=1.5f;
		// 1500 coins times the 1.5 multiplier gives 2250.
		assertEquals(2250,bb_data2_Data.g_getSkuCoins("coins_1500"));
		assertEquals(1.99f,bb_data2_Data.g_getSkuPrice("coins_1500"),0.001f);
	}
}
