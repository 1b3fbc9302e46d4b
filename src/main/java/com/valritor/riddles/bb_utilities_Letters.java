package com.valritor.riddles;

// Random tiles from bb_random, so a fixed seed gives fixed letters.
class bb_utilities_Letters {
	// "en": A..Z; "ru": the 32 capitals U+0410..U+042F, then U+0401. Capitals always (callers pass true).
	static String g_getRandomLetter(String t_alphabet, boolean t_upper) {
		if (t_alphabet.equals("ru")) {
			// Index 32 is mapped apart because U+0401 lies outside the contiguous U+0410..U+042F
			// block.
			int t_i = (int)bb_random.bb_random_Rnd3(33.0f);
			return String.valueOf(t_i == 32 ? '\u0401' : (char)(0x410 + t_i));
		}
		// Every code other than "ru" gives Latin letters.
		return String.valueOf((char)('A' + (int)bb_random.bb_random_Rnd3(26.0f)));
	}

	static String g_getRandomDigit() {
		return String.valueOf((int)bb_random.bb_random_Rnd3(10.0f));
	}
}
