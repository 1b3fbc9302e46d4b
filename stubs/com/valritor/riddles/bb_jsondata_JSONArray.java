// Stand-in for the JSON library's array value.
package com.valritor.riddles;

class bb_jsondata_JSONArray extends bb_jsondata_JSONDataItem {
	bb_list_List f_values = new bb_list_List().g_new();

	bb_jsondata_JSONArray g_new() {
		return this;
	}

	void m_AddPrim6(int t_value) {
		f_values.m_AddLast(new bb_jsondata_JSONInteger().g_new(t_value));
	}

	String m_ToJSONString() {
		StringBuilder t_s = new StringBuilder("[");
		bb_list_Enumerator t_e = f_values.m_ObjectEnumerator();
		while (t_e.m_HasNext()) {
			if (t_s.length() > 1) {
				t_s.append(',');
			}
			t_s.append(t_e.m_NextObject().m_ToJSONString());
		}
		return t_s.append(']').toString();
	}
}
