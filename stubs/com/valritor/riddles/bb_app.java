// Stand-in for the phone platform's app module: data files from the classpath, the state file, the update rate and the frame loop.
package com.valritor.riddles;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

class bb_app {
	static bb_app_App g_app;
	static boolean g_ended;
	static int g_updateRate = 60;

	static void bb_app_SetUpdateRate(int t_rate) {
		g_updateRate = t_rate;
	}

	static int bb_app_UpdateRate() {
		return g_updateRate;
	}

	static Path g_statePath() {
		return Path.of(System.getProperty("riddles.state", System.getProperty("user.home") + "/.riddles.state"));
	}

	static String bb_app_LoadState() {
		try {
			return Files.readString(g_statePath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}

	static void bb_app_SaveState(String t_state) {
		try {
			Files.writeString(g_statePath(), t_state, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Opens a data file ("monkey://data/X" is the classpath resource data/X); null when missing.
	static InputStream g_openData(String t_path) {
		String t_fixed = bb_data.bb_data_FixDataPath(t_path);
		if (!t_fixed.startsWith("monkey://")) {
			return null;
		}
		return bb_app.class.getClassLoader().getResourceAsStream(t_fixed.substring(9));
	}

	static String bb_app_LoadString(String t_path) {
		try (InputStream t_in = g_openData(t_path)) {
			return t_in == null ? "" : new String(t_in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}

	static void bb_app_EndApp() {
		g_ended = true;
	}

	static void g_create() {
		g_app.m_OnCreate();
	}

	static void g_frame() {
		bb_input.g_latch();
		g_app.m_OnUpdate();
		bb_graphics.g_beginRender();
		g_app.m_OnRender();
	}
}
