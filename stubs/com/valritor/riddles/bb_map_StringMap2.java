// Stand-in for the translated language's map of String to bb_jsondata_JSONDataItem (keeps insertion order).
package com.valritor.riddles;

class bb_map_StringMap2 {
	/**
	 * Keys iterate in insertion order here, while the language's own map, a sorted tree, gives
	 * them in key order.
	 */
	java.util.LinkedHashMap<String, bb_jsondata_JSONDataItem> f_map = new java.util.LinkedHashMap<>();

	bb_map_StringMap2 g_new() {
		return this;
	}

	boolean m_Contains(String t_key) {
		return f_map.containsKey(t_key);
	}

	bb_jsondata_JSONDataItem m_Get(String t_key) {
		return f_map.get(t_key);
	}

	void m_Set(String t_key, bb_jsondata_JSONDataItem t_value) {
		f_map.put(t_key, t_value);
	}

	void m_Remove(String t_key) {
		f_map.remove(t_key);
	}
}
