// Stand-in for the translated language's runtime helpers for arrays and strings.
package com.valritor.riddles;

class bb_std_lang {
	static int arrayLength(Object[] t_a) {
		return t_a == null ? 0 : t_a.length;
	}

	static int arrayLength(int[] t_a) {
		return t_a == null ? 0 : t_a.length;
	}

	static String fromChars(int[] t_chars) {
		return new String(t_chars, 0, t_chars.length);
	}

	static int[] toChars(String t_s) {
		return t_s.chars().toArray();
	}

	static String[] stringArray(int t_n) {
		String[] t_a = new String[t_n];
		java.util.Arrays.fill(t_a, "");
		return t_a;
	}

	static String[] split(String t_s, String t_sep) {
		return t_s.split(java.util.regex.Pattern.quote(t_sep), -1);
	}

	static String slice(String t_s, int t_from, int t_to) {
		// Negative bounds become zero in this stub, whereas the language's slice counts them back
		// from the string's end.
		t_from = Math.max(0, Math.min(t_from, t_s.length()));
		t_to = Math.max(t_from, Math.min(t_to, t_s.length()));
		return t_s.substring(t_from, t_to);
	}

	static String replace(String t_s, String t_find, String t_with) {
		return t_s.replace(t_find, t_with);
	}
}
