// Stand-in for the translated language's map of String to bb_data2_PuzzleData.
package com.valritor.riddles;

class bb_map_StringMap3 {
	java.util.HashMap<String, bb_data2_PuzzleData> f_map = new java.util.HashMap<>();

	bb_map_StringMap3 g_new() {
		return this;
	}

	void m_Clear() {
		f_map.clear();
	}

	void m_Set4(String t_key, bb_data2_PuzzleData t_value) {
		f_map.put(t_key, t_value);
	}

	bb_data2_PuzzleData m_Get2(String t_key) {
		return f_map.get(t_key);
	}
}
