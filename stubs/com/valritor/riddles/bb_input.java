// Stand-in for the phone platform's input: key hits and one touch (index 0), fed by the window or a test and latched once a frame.
package com.valritor.riddles;

class bb_input {
	static int[] g_keyPending = new int[512];
	static int[] g_keyHits = new int[512];
	static int g_touchPending;
	static int g_touchHits;
	static boolean g_downNow;
	static boolean g_down;
	static float g_xNow;
	static float g_yNow;
	static float g_x;
	static float g_y;

	static void g_press(float t_x, float t_y) {
		g_touchPending++;
		g_downNow = true;
		g_move(t_x, t_y);
	}

	static void g_move(float t_x, float t_y) {
		g_xNow = t_x;
		g_yNow = t_y;
	}

	static void g_release(float t_x, float t_y) {
		g_downNow = false;
		g_move(t_x, t_y);
	}

	static void g_keyHit(int t_key) {
		g_keyPending[t_key]++;
	}

	static void g_latch() {
		for (int t_i = 0; t_i < 512; t_i++) {
			g_keyHits[t_i] = g_keyPending[t_i];
			g_keyPending[t_i] = 0;
		}
		g_touchHits = g_touchPending;
		g_touchPending = 0;
		g_down = g_downNow;
		g_x = g_xNow;
		g_y = g_yNow;
	}

	static int bb_input_KeyHit(int t_key) {
		return g_keyHits[t_key];
	}

	static int bb_input_JoyHit(int t_button, int t_unit) {
		return 0;
	}

	static int bb_input_TouchHit(int t_index) {
		return t_index == 0 ? g_touchHits : 0;
	}

	static int bb_input_TouchDown(int t_index) {
		return t_index == 0 && g_down ? 1 : 0;
	}

	/**
	 * The index is ignored in this stub, which tracks a single touch, while the platform gives
	 * each finger its own position.
	 */
	static float bb_input_TouchX(int t_index) {
		return g_x;
	}

	static float bb_input_TouchY(int t_index) {
		return g_y;
	}
}
