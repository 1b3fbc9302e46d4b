/*
 * Each int is cast to byte before the standard UTF-8 decoding.
 */
package com.valritor.riddles;

class bb_encoders_UTF8 {
	// UTF-8 bytes (ints 0..255) to chars.
	static int[] g_decode(int[] t_bytes) {
		byte[] t_b = new byte[t_bytes.length];
		for (int t_i = 0; t_i < t_b.length; t_i++) {
			t_b[t_i] = (byte)t_bytes[t_i];
		}
		return bb_std_lang.toChars(new String(t_b, java.nio.charset.StandardCharsets.UTF_8));
	}
}
