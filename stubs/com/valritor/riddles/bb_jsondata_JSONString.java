// Stand-in for the JSON library's string value.
package com.valritor.riddles;

class bb_jsondata_JSONString extends bb_jsondata_JSONDataItem {
	String f_value = "";

	bb_jsondata_JSONString g_new(String t_value) {
		f_value = t_value;
		return this;
	}

	String m_ToJSONString() {
		return g_quote(f_value);
	}

	// The string in quotes; quote and backslash escaped, control and non-ASCII chars as backslash-u escapes.
	static String g_quote(String t_s) {
		StringBuilder t_out = new StringBuilder("\"");
		for (char t_c : t_s.toCharArray()) {
			if (t_c == '"' || t_c == '\\') {
				t_out.append('\\').append(t_c);
			} else if (t_c < 32 || t_c > 126) {
				t_out.append(String.format("\\u%04x", (int)t_c));
			} else {
				t_out.append(t_c);
			}
		}
		return t_out.append('"').toString();
	}
}
