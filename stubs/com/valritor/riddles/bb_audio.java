// Stand-in for the phone platform's sound device: finds the sound files and plays nothing.
package com.valritor.riddles;

import java.io.IOException;
import java.io.InputStream;

class bb_audio {
	static bb_audio_Sound bb_audio_LoadSound(String t_path) {
		try (InputStream t_in = bb_app.g_openData(t_path)) {
			return t_in == null ? null : new bb_audio_Sound();
		} catch (IOException e) {
			return null;
		}
	}

	static int bb_audio_PlaySound(bb_audio_Sound t_sound, int t_channel, int t_flags) {
		return 0;
	}
}
