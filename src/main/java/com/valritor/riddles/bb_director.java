package com.valritor.riddles;

/**
 * The running screen and the app-wide parts the scenes share.
 */
class bb_director{
	static bb_scene_Scene bb_director_activeScene=null;
	static bb_director_MainActivity bb_director_activity=null;
	static bb_director_SharedPreferences bb_director_sharedPreferences=null;
	static bb_soundmanager_SoundManager bb_director_soundManager=null;
	/**
	 * The old scene's m_onDestroy runs, then the new one becomes active and its m_init runs.
	 */
	static void bb_director_replaceScene(bb_scene_Scene scene,boolean b1,boolean b2){
		if(bb_director_activeScene!=null){
			bb_director_activeScene.m_onDestroy();
		}
		bb_director_activeScene=scene;
		scene.m_init();
	}
}
