// Stand-in for the JSON library's reader: objects, arrays, strings, ints, true/false.
package com.valritor.riddles;

class bb_jsondata_JSONData {
	String f_text = "";
	int f_pos = 0;

	static bb_jsondata_JSONDataItem g_ReadJSON(String t_text) {
		bb_jsondata_JSONData t_r = new bb_jsondata_JSONData();
		t_r.f_text = t_text;
		return t_r.m_ReadItem();
	}

	// The next character after white space, not consumed.
	char m_Peek() {
		while (Character.isWhitespace(f_text.charAt(f_pos))) {
			f_pos += 1;
		}
		return f_text.charAt(f_pos);
	}

	bb_jsondata_JSONDataItem m_ReadItem() {
		char t_c = m_Peek();
		f_pos += 1;
		if (t_c == '{') {
			bb_jsondata_JSONObject t_o = new bb_jsondata_JSONObject().g_new();
			while (m_Peek() != '}') {
				f_pos += 1; // the key's opening quote
				String t_key = m_ReadString();
				m_Peek();
				f_pos += 1; // ':'
				t_o.m_AddItem(t_key, m_ReadItem());
				if (m_Peek() == ',') {
					f_pos += 1;
				}
			}
			f_pos += 1;
			return t_o;
		}
		if (t_c == '[') {
			bb_jsondata_JSONArray t_a = new bb_jsondata_JSONArray().g_new();
			while (m_Peek() != ']') {
				t_a.f_values.m_AddLast(m_ReadItem());
				if (m_Peek() == ',') {
					f_pos += 1;
				}
			}
			f_pos += 1;
			return t_a;
		}
		if (t_c == '"') {
			return new bb_jsondata_JSONString().g_new(m_ReadString());
		}
		if (t_c == 't' || t_c == 'f') {
			f_pos += t_c == 't' ? 3 : 4;
			return new bb_jsondata_JSONBool().g_new(t_c == 't');
		}
		// Only digits and minus are scanned here, so 1.5 reads as 1 and null throws on parsing,
		// unlike the library, which has float and null values.
		int t_start = f_pos - 1;
		while (f_pos < f_text.length() && "-0123456789".indexOf(f_text.charAt(f_pos)) >= 0) {
			f_pos += 1;
		}
		return new bb_jsondata_JSONInteger().g_new(Integer.parseInt(f_text.substring(t_start, f_pos)));
	}

	// Reads up to and past the closing quote (the opening one is already read).
	String m_ReadString() {
		StringBuilder t_s = new StringBuilder();
		char t_c;
		while ((t_c = f_text.charAt(f_pos++)) != '"') {
			if (t_c == '\\') {
				t_c = f_text.charAt(f_pos++);
				if (t_c == 'u') {
					t_c = (char)Integer.parseInt(f_text.substring(f_pos, f_pos + 4), 16);
					f_pos += 4;
				} else if ("nrtbf".indexOf(t_c) >= 0) {
					t_c = "\n\r\t\b\f".charAt("nrtbf".indexOf(t_c));
				}
			}
			t_s.append(t_c);
		}
		return t_s.toString();
	}
}
