package com.valritor.riddles;

class bb_utilities {
	// Nearest int, halves up.
	static int bb_utilities_round(float t_v) {
		// Halves go toward positive infinity: 2.5 gives 3, -2.5 gives -2.
		return Math.round(t_v);
	}
}
