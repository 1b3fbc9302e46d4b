/*
 * Loads the click and solved sounds once and plays them by position, so the index passed to
 * m_playSound must be 0 or 1.
 */
package com.valritor.riddles;

/**
 * The game's sounds: 0 click, 1 solved.
 */
class bb_soundmanager_SoundManager{
	bb_audio_Sound[] f_sounds=new bb_audio_Sound[0];
	public bb_soundmanager_SoundManager g_new(){
		f_sounds=new bb_audio_Sound[]{bb_audio.bb_audio_LoadSound("sounds/click.wav"),bb_audio.bb_audio_LoadSound("sounds/solved.wav")};
		return this;
	}
	public void m_playSound(int index,int channel){
		bb_audio.bb_audio_PlaySound(f_sounds[index],channel,0);
	}
}
