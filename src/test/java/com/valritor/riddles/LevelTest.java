/*
 * Walks the level screen after one solved puzzle: two level tiles, one open and one locked, dot
 * images for solved and unsolved puzzles, scrolling by drag, taps on dots, and the Escape and back
 * routes to the title.
 */
package com.valritor.riddles;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// The level screen.
class LevelTest{
	@Test
	void levelTilesDotsLockScrollOpenAndBack() throws Exception{
		Play.startIn(0);
		Play.open(0,0);
		Play.solve();
		Play.restart();
		Play.tap(((bb_scene_title_TitleScene)Play.scene()).f_playButton);
		bb_scene_levels_LevelScene s=(bb_scene_levels_LevelScene)Play.scene();
		assertEquals(2,s.f_levelList.f_content.f_children.m_Size());
		bb_scene_levels_LevelTileWithDots open=Play.level(0),locked=Play.level(1);
		assertEquals(4,open.f_puzzleButtons.length);
		// A solved puzzle's dot is filled; an unsolved one is hollow and labelled with its 1-based
		// number, here "2" for index 1.
		assertSame(bb_imagemanager_ImageManager.g_getCached("circle_filled_chalk.png",1),open.f_puzzleButtons[0].f_image);
		assertSame(bb_imagemanager_ImageManager.g_getCached("circle_hollow_chalk.png",1),open.f_puzzleButtons[1].f_image);
		assertEquals("2",((bb_label_Label)open.f_puzzleButtons[1].f_children.m_Get(0)).m_text());
		assertTrue(locked.f_isLocked);
		// A locked level shows a lock sprite on its first dot only, and its other dots have no
		// children.
		assertSame(bb_imagemanager_ImageManager.g_getCached("lock.png",1),((bb_sprite_Sprite)locked.f_puzzleButtons[0].f_children.m_Get(0)).f_image);
		assertEquals(0,locked.f_puzzleButtons[1].f_children.m_Size());
		float y=s.f_levelList.m_getScrollPosition();
		// A 60-pixel drag spread over a few frames moves the list without opening anything.
		bb_input.g_press(240,400);
		Play.frames(2);
		bb_input.g_move(240,460);
		Play.frames(2);
		bb_input.g_release(240,460);
		Play.frames(2);
		assertNotEquals(y,s.f_levelList.m_getScrollPosition());
		assertSame(s,Play.scene());
		// A locked dot ignores the tap.
		Play.tap(locked.f_puzzleButtons[0]);
		assertSame(s,Play.scene());
		Play.tap(open.f_puzzleButtons[1]);
		assertEquals(1,Play.puzzle().f_puzzleIndex);
		// Escape shows the other-game dialog, button 3 declines it back to the levels, and a
		// second Escape returns to the title.
		Play.key(27);
		Play.button(Play.puzzle().f_cpDialog,3);
		Play.key(27);
		assertInstanceOf(bb_scene_title_TitleScene.class,Play.scene());
		Play.tap(((bb_scene_title_TitleScene)Play.scene()).f_playButton);
		Play.tap(((bb_scene_levels_LevelScene)Play.scene()).f_backButton);
		assertInstanceOf(bb_scene_title_TitleScene.class,Play.scene());
	}
}
