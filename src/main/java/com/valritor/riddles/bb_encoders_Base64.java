package com.valritor.riddles;

// Standard Base64 with '=' padding and no line breaks; bytes are ints 0..255.
class bb_encoders_Base64 {
	static final String g_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

	static String g_encode(int[] t_bytes) {
		StringBuilder t_s = new StringBuilder();
		for (int t_i = 0; t_i < t_bytes.length; t_i += 3) {
			int t_n = (t_bytes[t_i] & 255) << 16;
			if (t_i + 1 < t_bytes.length) {
				t_n |= (t_bytes[t_i + 1] & 255) << 8;
			}
			if (t_i + 2 < t_bytes.length) {
				t_n |= t_bytes[t_i + 2] & 255;
			}
			// n bytes left give n + 1 characters (at most 4), the rest is padding.
			for (int t_j = 0; t_j < 4; t_j++) {
				t_s.append(t_i + t_j <= t_bytes.length ? g_CHARS.charAt((t_n >> (18 - 6 * t_j)) & 63) : '=');
			}
		}
		return t_s.toString();
	}

	// Characters outside the alphabet (padding, line breaks) are skipped.
	static int[] g_decode(String t_s) {
		int[] t_out = new int[t_s.length() * 3 / 4];
		int t_len = 0;
		int t_bits = 0;
		int t_n = 0;
		for (int t_i = 0; t_i < t_s.length(); t_i++) {
			int t_v = g_CHARS.indexOf(t_s.charAt(t_i));
			if (t_v < 0) {
				continue;
			}
			t_n = (t_n << 6) | t_v;
			t_bits += 6;
			if (t_bits >= 8) {
				t_bits -= 8;
				t_out[t_len++] = (t_n >> t_bits) & 255;
			}
		}
		return java.util.Arrays.copyOf(t_out, t_len);
	}
}
