/*
 * Checks that progress, coins and language survive a restart, and that the saved JSON and the
 * game's own Base64 encoder agree with standard Base64.
 */
package com.valritor.riddles;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

// Kept progress and the save format: Base64 of the XOR-encoded JSON.
class ProgressTest{
	@Test
	void progressSurvivesRestart() throws Exception{
		Play.startIn(2);
		Play.open(0,1);
		Play.solve();
		// The state file holds only a data field of standard Base64 text.
		assertTrue(Files.readString(Play.g_state).matches("\\{\"data\":\"[A-Za-z0-9+/]+=*\"\\}"));
		String s=Play.saved();
		assertTrue(s.contains("\"l\":2"));
		assertTrue(s.contains("\"c\":5"));
		// Progress is kept per language under lp_ plus the language number; puzzle 1 of level 0 is
		// stored as q/2 with s set to 1.
		assertTrue(s.contains("\"lp_2\":{\"p_q/2\":{\"s\":1}}"));
		Play.restart();
		assertInstanceOf(bb_scene_title_TitleScene.class,Play.scene());
		assertEquals("УЛИТКА",bb_data2_Data.g_textQuestions.m_Get2("q/2").f_answer);
		Play.open(0,1);
		assertTrue(Play.puzzle().f_isRevisiting);
		assertEquals(5,Play.puzzle().f_coinCounter.m_value2());
	}

	@Test
	void saveRoundTrip() throws Exception{
		Play.startIn(1);
		bb_data2_Data.g_addCoins(1234567);
		bb_data2_Data.g_setRated(true);
		// Letters are kept in the order they were bought, as the later [5,0] check shows.
		bb_data2_Data.g_addPurchasedLetter(1,2,5);
		bb_data2_Data.g_addPurchasedLetter(1,2,0);
		bb_data2_Data.g_updatePuzzleStatus(0,3,1);
		bb_data2_Data.g_unlockLevel(1);
		String before=bb_data2_Data.g_data.m_ToJSONString();
		bb_data2_Data.g_saveData();
		assertEquals(before,Play.saved());
		Play.restart();
		assertEquals(before,bb_data2_Data.g_data.m_ToJSONString());
		assertEquals("[5,0]",bb_data2_Data.g_getPurchasedLetters(1,2).m_ToJSONString());
		// Lengths 0 to 5 cover empty input and all three padding cases. The bytes are
		// (i*97+250)&255, for example 250, 91 and 188, so values above 127 are included.
		for(int n=0;n<6;n++){
			int[] b=new int[n];
			byte[] j=new byte[n];
			for(int i=0;i<n;i++){
				b[i]=(i*97+250)&255;
				j[i]=(byte)b[i];
			}
			String e=bb_encoders_Base64.g_encode(b);
			assertEquals(java.util.Base64.getEncoder().encodeToString(j),e);
			// A newline is put in the middle to check that the decoder skips it.
			assertArrayEquals(b,bb_encoders_Base64.g_decode(e.substring(0,e.length()/2)+"\n"+e.substring(e.length()/2)));
		}
	}
}
