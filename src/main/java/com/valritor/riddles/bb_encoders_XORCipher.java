package com.valritor.riddles;

// XOR with a repeated key; the same call encodes and decodes.
class bb_encoders_XORCipher {
	static final String g_KEY = "riddles-save-key";

	static int[] g_encode2(int[] t_data) {
		return g_decode2(t_data, g_KEY);
	}

	static int[] g_decode(int[] t_data) {
		return g_decode2(t_data, g_KEY);
	}

	static int[] g_decode2(int[] t_data, String t_key) {
		int[] t_out = new int[t_data.length];
		for (int t_i = 0; t_i < t_data.length; t_i++) {
			t_out[t_i] = t_data[t_i] ^ (t_key.charAt(t_i % t_key.length()) & 255);
		}
		return t_out;
	}
}
