/*
 * Checks the game's opening screens through the static Play helper. A first start shows the
 * language scene, and a chosen language swaps the loaded question answers and goes into the saved
 * state. The title scene's buttons lead to the language and level scenes, and key 27 sets
 * bb_app.g_ended.
 */
package com.valritor.riddles;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// Start, language screen, title screen.
class StartTest{
	@Test
	void firstStartAsksLanguageThenStartsInTheSavedOne() throws Exception{
		Play.start();
		assertInstanceOf(bb_scene_language_LanguageScene.class,Play.scene());
		Play.language(1);
		Play.restart();
		assertInstanceOf(bb_scene_title_TitleScene.class,Play.scene());
		assertEquals(1,bb_data2_Data.g_language);
		assertEquals("POMME",bb_data2_Data.g_textQuestions.m_Get2("q/1").f_answer);
	}

	@Test
	void languageButtonsStackedAndTapChoosesLanguage() throws Exception{
		Play.start();
		bb_collections_ArrayList5 b=((bb_scene_language_LanguageScene)Play.scene()).f_buttons;
		assertEquals(3,b.m_Size());
		String[] names={"English","Français","Русский"};
		for(int i=0;i<3;i++){
			assertEquals(names[i],b.m_Get(i).f_label.m_text());
			// 240 is half the 480-pixel buffer width, so all three buttons share that x.
			assertEquals(240.0f,b.m_Get(i).m_x(),0.01f);
		}
		// A sum of 800 puts the first and last button's y equally far on either side of 400, the
		// middle of the 800-pixel height.
		assertEquals(800.0f,b.m_Get(0).m_y()+b.m_Get(2).m_y(),0.01f);
		assertTrue(b.m_Get(0).m_bottom()<=b.m_Get(1).m_top());
		Play.language(2);
		assertInstanceOf(bb_scene_title_TitleScene.class,Play.scene());
		assertEquals("БУДИЛЬНИК",bb_data2_Data.g_textQuestions.m_Get2("q/1").f_answer);
		assertTrue(Play.saved().contains("\"l\":2"));
		Play.start();
		Play.key(27);
		assertTrue(bb_app.g_ended);
	}

	@Test
	void titlePlayLanguageAndEscape() throws Exception{
		// The cast on the next line needs startIn(0) to open the title scene directly rather than
		// the language scene.
		Play.startIn(0);
		bb_scene_title_TitleScene t=(bb_scene_title_TitleScene)Play.scene();
		Play.tap(t.f_languageButton);
		assertInstanceOf(bb_scene_language_LanguageScene.class,Play.scene());
		Play.language(0);
		Play.tap(((bb_scene_title_TitleScene)Play.scene()).f_playButton);
		assertInstanceOf(bb_scene_levels_LevelScene.class,Play.scene());
		Play.restart();
		assertFalse(bb_app.g_ended);
		Play.key(27);
		assertTrue(bb_app.g_ended);
	}
}
