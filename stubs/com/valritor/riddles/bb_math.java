// Stand-in for the translated language's math module.
package com.valritor.riddles;

class bb_math {
	static float bb_math_Clamp2(float t_v, float t_lo, float t_hi) {
		return Math.max(t_lo, Math.min(t_v, t_hi));
	}

	static float bb_math_Min2(float t_a, float t_b) {
		return Math.min(t_a, t_b);
	}

	static float bb_math_Max2(float t_a, float t_b) {
		return Math.max(t_a, t_b);
	}

	static int bb_math_Max(int t_a, int t_b) {
		return Math.max(t_a, t_b);
	}
}
