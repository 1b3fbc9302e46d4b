// Stand-in for the JSON library's object value.
package com.valritor.riddles;

class bb_jsondata_JSONObject extends bb_jsondata_JSONDataItem {
	bb_map_StringMap2 f_values = new bb_map_StringMap2().g_new();

	bb_jsondata_JSONObject g_new() {
		return this;
	}

	bb_jsondata_JSONDataItem m_GetItem(String t_key) {
		return f_values.m_Get(t_key);
	}

	String m_GetItem2(String t_key, String t_def) {
		bb_jsondata_JSONDataItem t_i = m_GetItem(t_key);
		return t_i instanceof bb_jsondata_JSONString ? ((bb_jsondata_JSONString)t_i).f_value : t_def;
	}

	int m_GetItem3(String t_key, int t_def) {
		bb_jsondata_JSONDataItem t_i = m_GetItem(t_key);
		return t_i instanceof bb_jsondata_JSONInteger ? t_i.m_ToInt() : t_def;
	}

	boolean m_GetItem5(String t_key, boolean t_def) {
		bb_jsondata_JSONDataItem t_i = m_GetItem(t_key);
		return t_i instanceof bb_jsondata_JSONBool ? ((bb_jsondata_JSONBool)t_i).f_value : t_def;
	}

	void m_AddPrim(String t_key, boolean t_value) {
		m_AddItem(t_key, new bb_jsondata_JSONBool().g_new(t_value));
	}

	void m_AddPrim2(String t_key, int t_value) {
		m_AddItem(t_key, new bb_jsondata_JSONInteger().g_new(t_value));
	}

	void m_AddPrim4(String t_key, String t_value) {
		m_AddItem(t_key, new bb_jsondata_JSONString().g_new(t_value));
	}

	void m_AddItem(String t_key, bb_jsondata_JSONDataItem t_item) {
		f_values.m_Set(t_key, t_item);
	}

	void m_RemoveItem(String t_key) {
		f_values.m_Remove(t_key);
	}

	String m_ToJSONString() {
		StringBuilder t_s = new StringBuilder("{");
		// Keys come out in insertion order here, while the platform's StringMap, a sorted tree
		// map, gives them in key order.
		for (java.util.Map.Entry<String, bb_jsondata_JSONDataItem> t_e : f_values.f_map.entrySet()) {
			if (t_s.length() > 1) {
				t_s.append(',');
			}
			t_s.append(bb_jsondata_JSONString.g_quote(t_e.getKey())).append(':').append(t_e.getValue().m_ToJSONString());
		}
		return t_s.append('}').toString();
	}
}
