/*
 * Static store for the player's saved state and the puzzle catalogue. g_loadData must run first:
 * it reads the "data" preference, undoes the Base64 and XOR encoding and parses the JSON into
 * g_data. g_data holds the coins "c", the language "l", the group "g", the rated flag "r" and one
 * pack per language named "lp_<n>". The current pack, g_langPack, holds level unlocks "l_<i>" and
 * puzzle objects "p_<id>", each with a status "s" and bought letters "l". Mutators change only
 * memory, and g_saveData writes everything back. Puzzle ids come from g_order, which g_setOrder
 * chooses by language.
 */
package com.valritor.riddles;

class bb_data2_Data {
	static int g_language;
	static String[] g_langKey;
	static int[] g_langActive;
	static bb_jsondata_JSONObject g_data;
	static bb_jsondata_JSONObject g_langPack;
	static String[][] g_order;
	static String[][] g_orderEn;
	static String[][] g_orderFr;
	static String[][] g_orderRu;
	static String[][] g_skuPrice;
	static int[] g_skuCoins;
	static String[] g_sku;
	static int g_userGroup;
	static bb_map_StringMap3 g_textQuestions;
	static float g_coinMultiplier;
	static int[] g_UNLOCK_THRESHOLD;
	static String[] g_seedExceptions;

	/**
	 * Returns the pack stored under "lp_<language>". If the key is missing, it attaches a new
	 * empty pack to g_data first, so later writes to g_langPack end up in the saved data. A
	 * non-object value under the key gives null.
	 */
	public static bb_jsondata_JSONObject g_getLangPack() {
		String t_key = "lp_" + String.valueOf(g_language);
		bb_jsondata_JSONObject t_lp = null;
		if (g_data.f_values.m_Contains(t_key)) {
			Object item = g_data.m_GetItem(t_key);
			if (item instanceof bb_jsondata_JSONObject) {
				t_lp = (bb_jsondata_JSONObject)item;
			} else {
				t_lp = null;
			}
		} else {
			t_lp = new bb_jsondata_JSONObject().g_new();
			g_data.m_AddItem(t_key, t_lp);
		}
		return t_lp;
	}

	public static void g_loadGroupId() {
		g_userGroup = g_data.m_GetItem3("g", -1);
	}

	public static void g_loadData() {
		String t_s = bb_director.bb_director_sharedPreferences.m_GetItem2("data", "");
		t_s = bb_std_lang.fromChars(bb_encoders_XORCipher.g_decode(bb_encoders_Base64.g_decode(t_s)));
		// If the decoded text is empty, "{}" is used, so a first run starts from an empty object.
		if (t_s.length() == 0) {
			t_s = "{}";
		}
		Object item = bb_jsondata_JSONData.g_ReadJSON(t_s);
		if (item instanceof bb_jsondata_JSONObject) {
			g_data = (bb_jsondata_JSONObject)item;
		} else {
			g_data = null;
		}
		// The language is -1 when none is stored. In that case the pack is not loaded here, and
		// g_langPack keeps its earlier value until g_setLanguage runs.
		g_language = g_data.m_GetItem3("l", -1);
		if (g_language >= 0) {
			g_langPack = g_getLangPack();
		}
		g_loadGroupId();
	}

	public static void g_assignRandomGroup() {
		// Seeds the generator with the current time. The int cast truncates the random float to a
		// group number, which is stored under "g".
		bb_random.bb_random_Seed = nuts.nativeTimeMs();
		g_userGroup = (int)bb_random.bb_random_Rnd3(3.0f);
		g_data.m_AddPrim2("g", g_userGroup);
	}

	/**
	 * Reverses g_loadData: JSON text is XOR-encoded, then Base64-encoded, stored under "data" and
	 * committed.
	 */
	public static void g_saveData() {
		String t_s = g_data.m_ToJSONString();
		t_s = bb_encoders_Base64.g_encode(bb_encoders_XORCipher.g_encode2(bb_std_lang.toChars(t_s)));
		bb_director.bb_director_sharedPreferences.m_AddPrim4("data", t_s);
		bb_director.bb_director_sharedPreferences.m_commit();
	}

	public static String g_getSku(int t_index) {
		return g_sku[t_index];
	}

	/**
	 * The array length comes from g_skuCoins, so g_sku needs at least that many entries.
	 */
	public static String[] g_getAllSkus() {
		String[] t_skus = bb_std_lang.stringArray(bb_std_lang.arrayLength(g_skuCoins));
		for (int t_i = 0;t_i < bb_std_lang.arrayLength(g_skuCoins);t_i = t_i + 1) {
			t_skus[t_i] = g_getSku(t_i);
		}
		return t_skus;
	}

	public static void g_setOrder() {
		// 1 selects French, 2 selects Russian, and any other value, including -1, selects English.
		if (g_language == 1) {
			g_order = g_orderFr;
		} else {
			if (g_language == 2) {
				g_order = g_orderRu;
			} else {
				g_order = g_orderEn;
			}
		}
	}

	/**
	 * Parses "Q<n>: question" and "A: answer" line pairs into g_textQuestions under "q/<n>". An
	 * empty key reads questions.txt; otherwise questions.dat is Base64-decoded, XOR-decoded with
	 * the key and decoded as UTF-8. When t_fromFile is false, numbering instead counts up from 1.
	 * For example, "Q7: What runs?" followed by "A: a river" stores "q/7" with the answer "A
	 * RIVER".
	 */
	public static void g_loadTextQuestions(String t_key, boolean t_fromFile) {
		if (g_textQuestions == null) {
			g_textQuestions = new bb_map_StringMap3().g_new();
		} else {
			g_textQuestions.m_Clear();
		}
		String t_contents = "";
		if (t_key.length() == 0) {
			t_contents = bb_app.bb_app_LoadString("puzzles/" + g_langKey[g_language] + "/questions.txt");
		} else {
			t_contents = bb_std_lang.fromChars(bb_encoders_UTF8.g_decode(bb_encoders_XORCipher.g_decode2(bb_encoders_Base64.g_decode(bb_app.bb_app_LoadString("puzzles/" + g_langKey[g_language] + "/questions.dat")), t_key)));
		}
		String[] t_lines = bb_std_lang.split(t_contents, "\n");
		int t_nextIndex = 0;
		bb_data2_PuzzleData t_pz = null;
		for (int t_i = 0;t_i < bb_std_lang.arrayLength(t_lines);t_i = t_i + 1) {
			String[] t_hdr = bb_std_lang.split(t_lines[t_i], ":");
			// Lines without a colon are skipped. Any colons after the first one are joined back
			// into the question or answer text.
			if (bb_std_lang.arrayLength(t_hdr) >= 2) {
				String t_p = t_hdr[0].trim();
				if (bb_std_lang.slice(t_p, 0, 1).toLowerCase().compareTo("q") == 0) {
					t_pz = new bb_data2_PuzzleData().g_new();
					t_pz.f_type = "q";
					for (int t_qi = 1;t_qi < bb_std_lang.arrayLength(t_hdr);t_qi = t_qi + 1) {
						if (t_qi > 1) {
							t_pz.f_question += ":";
						}
						t_pz.f_question += t_hdr[t_qi];
					}
					if (t_fromFile) {
						t_nextIndex = Integer.parseInt(bb_std_lang.slice(t_p, 1, t_p.length()).trim());
					} else {
						t_nextIndex += 1;
					}
				} else {
					if (bb_std_lang.slice(t_hdr[0], 0, 1).toLowerCase().compareTo("a") == 0) {
						for (int t_ai = 1;t_ai < bb_std_lang.arrayLength(t_hdr);t_ai = t_ai + 1) {
							if (t_ai > 1) {
								t_pz.f_answer += ":";
							}
							t_pz.f_answer += t_hdr[t_ai];
						}
						t_pz.f_answer = t_pz.f_answer.trim().toUpperCase();
						// An entry is stored only when its answer line is reached, so a question
						// with no answer line is never added.
						g_textQuestions.m_Set4("q/" + String.valueOf(t_nextIndex), t_pz);
					}
				}
			}
		}
	}

	/**
	 * Level 0 always reports 1 (unlocked). Other levels read "l_<index>" from the current pack and
	 * default to 0.
	 */
	public static int g_getLevelStatus(int t_index) {
		int t_x = 0;
		if (t_index == 0) {
			t_x = 1;
		} else {
			t_x = g_langPack.m_GetItem3("l_" + String.valueOf(t_index), 0);
		}
		return t_x;
	}

	/**
	 * Returns false at the first level whose status is 0. An empty g_order gives true.
	 */
	public static boolean g_allLevelsUnlocked() {
		boolean t_rc = true;
		int t_i = 0;
		do {
			if (t_i >= bb_std_lang.arrayLength(g_order)) {
				break;
			}
			int t_s = g_getLevelStatus(t_i);
			if (t_s == 0) {
				t_rc = false;
				break;
			}
			t_i += 1;
		} while (true);
		return t_rc;
	}

	public static int g_getSkuIndex(String t_sku) {
		int t_value = -1;
		for (int t_i = 0;t_i < bb_std_lang.arrayLength(g_sku);t_i = t_i + 1) {
			if (g_sku[t_i].compareTo(t_sku) == 0) {
				t_value = t_i;
				break;
			}
		}
		return t_value;
	}

	/**
	 * Scales the base coin count by g_coinMultiplier and rounds; for example, 100 coins at 1.5
	 * gives 150. An unknown sku gives 0.
	 */
	public static int g_getSkuCoins(String t_sku) {
		int t_value = 0;
		int t_index = g_getSkuIndex(t_sku);
		if (t_index >= 0) {
			t_value = bb_utilities.bb_utilities_round(g_skuCoins[t_index] * g_coinMultiplier);
		}
		return t_value;
	}

	public static float g_getSkuPrice(String t_sku) {
		float t_value = 0.0f;
		int t_index = g_getSkuIndex(t_sku);
		if (t_index >= 0) {
			// The price text is taken from the current language's row with "$" removed, so "$1.99"
			// becomes 1.99f. Text that is not a number makes parseFloat throw
			// NumberFormatException.
			String t_p = bb_std_lang.replace(g_skuPrice[g_language][t_index], "$", "").trim();
			t_value = Float.parseFloat(t_p);
		}
		return t_value;
	}

	public static int g_getCoinCount() {
		return g_data.m_GetItem3("c", 0);
	}

	public static void g_addCoins(int t_amount) {
		g_data.m_AddPrim2("c", g_getCoinCount() + t_amount);
	}

	public static void g_setLanguage(int t_lang) {
		// Values outside 0 to 5 are ignored. A valid value is stored under "l", and the matching
		// pack is loaded, or created if it is missing.
		if (t_lang < 0 || t_lang > 5) {
			return;
		}
		g_language = t_lang;
		g_data.m_AddPrim2("l", g_language);
		g_langPack = g_getLangPack();
	}

	public static int g_getLevelCount() {
		return bb_std_lang.arrayLength(g_order);
	}

	public static int g_getPuzzleCount(int t_level) {
		return bb_std_lang.arrayLength(g_order[t_level]);
	}

	/**
	 * Builds the progress key from the puzzle id in g_order; for example, id "q/3" gives "p_q/3".
	 */
	public static String g_makePuzzleKey(int t_level, int t_n) {
		return "p_" + g_order[t_level][t_n];
	}

	public static bb_jsondata_JSONObject g_getPuzzleData(String t_key) {
		bb_jsondata_JSONObject t_obj = null;
		if (g_langPack.f_values.m_Contains(t_key)) {
			Object item = g_langPack.m_GetItem(t_key);
			if (item instanceof bb_jsondata_JSONObject) {
				t_obj = (bb_jsondata_JSONObject)item;
			} else {
				t_obj = null;
			}
		} else {
			t_obj = null;
		}
		return t_obj;
	}

	public static int g_getPuzzleStatus(bb_jsondata_JSONObject t_obj) {
		return t_obj.m_GetItem3("s", 0);
	}

	public static int g_getPuzzleStatus2(int t_level, int t_n) {
		int t_x = 0;
		bb_jsondata_JSONObject t_obj = g_getPuzzleData(g_makePuzzleKey(t_level, t_n));
		if (t_obj == null) {
			t_x = 0;
		} else {
			t_x = g_getPuzzleStatus(t_obj);
		}
		return t_x;
	}

	/**
	 * Counts puzzles whose status is exactly 1. A level whose status is 0 reports 0 without
	 * checking its puzzles.
	 */
	public static int g_getDoneCount(int t_level) {
		int t_count = 0;
		int t_levelStatus = g_getLevelStatus(t_level);
		if (t_levelStatus == 0) {
			t_count = 0;
		} else {
			for (int t_i = 0;t_i < bb_std_lang.arrayLength(g_order[t_level]);t_i = t_i + 1) {
				bb_jsondata_JSONObject t_obj = g_getPuzzleData(g_makePuzzleKey(t_level, t_i));
				if (t_obj != null) {
					int t_s = g_getPuzzleStatus(t_obj);
					if (t_s == 1) {
						t_count += 1;
					}
				}
			}
		}
		return t_count;
	}

	/**
	 * Gives a level's global start offset by adding up the puzzle counts of the levels before it;
	 * with levels of 10 and 12 puzzles, level 2 starts at 22.
	 */
	public static int g_getStartIndexForLevel(int t_level) {
		int t_i = 0;
		for (int t_level2 = 0;t_level2 < t_level;t_level2 = t_level2 + 1) {
			t_i += bb_std_lang.arrayLength(g_order[t_level2]);
		}
		return t_i;
	}

	/**
	 * Replaces only the current language's pack with an empty one and saves at once. Coins, the
	 * group and other languages are kept.
	 */
	public static void g_eraseData() {
		bb_jsondata_JSONObject t_pack = new bb_jsondata_JSONObject().g_new();
		g_langPack = t_pack;
		g_data.m_AddItem("lp_" + String.valueOf(g_language), t_pack);
		g_saveData();
	}

	/**
	 * Returns the first index after t_n with no data or status 0. If there is none, it returns the
	 * level's puzzle count; for example, with 5 puzzles and t_n = 4 it returns 5.
	 */
	public static int g_getNextUnsolved(int t_level, int t_n) {
		int t_result = bb_std_lang.arrayLength(g_order[t_level]);
		int t_i = t_n + 1;
		for (;t_i < bb_std_lang.arrayLength(g_order[t_level]);t_i = t_i + 1) {
			bb_jsondata_JSONObject t_obj = g_getPuzzleData(g_makePuzzleKey(t_level, t_i));
			if (t_obj == null || g_getPuzzleStatus(t_obj) == 0) {
				t_result = t_i;
				break;
			}
		}
		return t_result;
	}

	/**
	 * Ids starting with "q" are looked up in g_textQuestions, which must be loaded already. Ids
	 * starting with "p" use the text after the first "/" as a folder, so "p/cat" gives the image
	 * ".../pics/cat/1.png". The answer comes from the first line of data.txt, or of data.dat
	 * decoded like questions.dat. Any other prefix returns null.
	 */
	public static bb_data2_PuzzleData g_loadPuzzleData(int t_level, int t_n, String t_keycode) {
		String t_puzzleId = g_order[t_level][t_n];
		bb_data2_PuzzleData t_pz = null;
		if (bb_std_lang.slice(t_puzzleId, 0, 1).compareTo("q") == 0) {
			t_pz = g_textQuestions.m_Get2(t_puzzleId);
		} else {
			if (bb_std_lang.slice(t_puzzleId, 0, 1).compareTo("p") == 0) {
				String t_contents = "";
				t_pz = new bb_data2_PuzzleData().g_new();
				t_pz.f_type = "p";
				String t_folder = bb_std_lang.slice(t_puzzleId, t_puzzleId.indexOf("/", 0) + 1, t_puzzleId.length());
				String t_pathName = "puzzles/" + g_langKey[g_language] + "/pics/" + t_folder + "/";
				t_pz.f_imageFile = t_pathName + "1.png";
				if (t_keycode.length() == 0) {
					t_contents = bb_app.bb_app_LoadString(t_pathName + "data.txt");
				} else {
					String t_encoded = bb_app.bb_app_LoadString(t_pathName + "data.dat");
					t_contents = bb_std_lang.fromChars(bb_encoders_UTF8.g_decode(bb_encoders_XORCipher.g_decode2(bb_encoders_Base64.g_decode(t_encoded), t_keycode)));
				}
				String[] t_lines = bb_std_lang.split(t_contents, "\n");
				String[] t_hdr = bb_std_lang.split(t_lines[0], ":");
				t_pz.f_answer = t_hdr[1].trim().toUpperCase();
			}
		}
		return t_pz;
	}

	/**
	 * Drops every character that appears in t_sep; for example, "NEW YORK" with " " gives
	 * "NEWYORK".
	 */
	public static String g_getWordNoSpaces(String t_word, String t_sep) {
		String t_newW = "";
		for (int t_i = 0;t_i < t_word.length();t_i = t_i + 1) {
			boolean t_found = false;
			for (int t_j = 0;t_j < t_sep.length();t_j = t_j + 1) {
				if (t_word.charAt(t_i) == t_sep.charAt(t_j)) {
					t_found = true;
					break;
				}
			}
			if (!t_found) {
				t_newW += bb_std_lang.slice(t_word, t_i, t_i + 1);
			}
		}
		return t_newW;
	}

	/**
	 * Counts the characters of t_word that appear in t_sep; for example, "NEW YORK" with " " gives
	 * 1.
	 */
	public static int g_getSpaceCount(String t_word, String t_sep) {
		int t_count = 0;
		for (int t_i = 0;t_i < t_word.length();t_i = t_i + 1) {
			for (int t_j = 0;t_j < t_sep.length();t_j = t_j + 1) {
				if (t_word.charAt(t_i) == t_sep.charAt(t_j)) {
					t_count += 1;
					break;
				}
			}
		}
		return t_count;
	}

	/**
	 * Returns the code of the word's first character, or of its second character if the word is
	 * listed in g_seedExceptions.
	 */
	public static int g_getSeed(String t_word) {
		char t_rc = t_word.charAt(0);
		for (int t_s = 0;t_s < bb_std_lang.arrayLength(g_seedExceptions);t_s = t_s + 1) {
			if (g_seedExceptions[t_s].compareTo(t_word) == 0) {
				t_rc = t_word.charAt(1);
				break;
			}
		}
		return t_rc;
	}

	/**
	 * Returns null when the puzzle has no data or no "l" array.
	 */
	public static bb_jsondata_JSONArray g_getPurchasedLetters(int t_level, int t_n) {
		bb_jsondata_JSONArray t_letters = null;
		String t_key = g_makePuzzleKey(t_level, t_n);
		bb_jsondata_JSONObject t_obj = g_getPuzzleData(t_key);
		if (t_obj != null) {
			Object item = t_obj.m_GetItem("l");
			if (item instanceof bb_jsondata_JSONArray) {
				t_letters = (bb_jsondata_JSONArray)item;
			} else {
				t_letters = null;
			}
		}
		return t_letters;
	}

	public static boolean g_hasRated() {
		return g_data.m_GetItem5("r", false);
	}

	/**
	 * Adds a letter index to the puzzle's "l" array, creating the puzzle object and the array if
	 * needed. A letter that is already there returns early, so duplicates are never stored. The
	 * object is written back into the pack, which also stores objects that were just created.
	 */
	public static void g_addPurchasedLetter(int t_level, int t_n, int t_letter) {
		String t_key = g_makePuzzleKey(t_level, t_n);
		bb_jsondata_JSONObject t_obj = g_getPuzzleData(t_key);
		if (t_obj == null) {
			t_obj = new bb_jsondata_JSONObject().g_new();
		}
		bb_jsondata_JSONArray t_letters = null;
		if (t_obj.f_values.m_Contains("l")) {
			Object item = t_obj.m_GetItem("l");
			if (item instanceof bb_jsondata_JSONArray) {
				t_letters = (bb_jsondata_JSONArray)item;
			} else {
				t_letters = null;
			}
		} else {
			t_letters = new bb_jsondata_JSONArray().g_new();
		}
		bb_list_Enumerator t_enum=t_letters.f_values.m_ObjectEnumerator();
		while (t_enum.m_HasNext()) {
			int t_t = t_enum.m_NextObject().m_ToInt();
			if (t_t == t_letter) {
				return;
			}
		}
		t_letters.m_AddPrim6(t_letter);
		t_obj.m_AddItem("l", t_letters);
		g_langPack.m_AddItem(t_key, t_obj);
	}

	public static void g_setRated(boolean t_flag) {
		g_data.m_AddPrim("r", t_flag);
	}

	public static void g_updatePuzzleStatus(int t_level, int t_n, int t_status) {
		String t_key = g_makePuzzleKey(t_level, t_n);
		bb_jsondata_JSONObject t_obj = g_getPuzzleData(t_key);
		if (t_obj == null) {
			t_obj = new bb_jsondata_JSONObject().g_new();
		}
		int t_oldStatus = t_obj.m_GetItem3("s", 0);
		// Status never goes down: the old value 1 with a new value 0 stays 1. When the result is
		// 1, the "w" entry is removed.
		int t_newStatus = bb_math.bb_math_Max(t_oldStatus, t_status);
		t_obj.m_AddPrim2("s", t_newStatus);
		if (t_newStatus == 1) {
			t_obj.m_RemoveItem("w");
		}
		g_langPack.m_AddItem(t_key, t_obj);
	}

	/**
	 * Returns false if the level's status is already 1; otherwise it sets "l_<index>" to 1 and
	 * returns true. Level 0 always reads as 1, so it returns false. The change stays in memory
	 * until g_saveData.
	 */
	public static boolean g_unlockLevel(int t_index) {
		boolean t_rc = true;
		int t_s = g_getLevelStatus(t_index);
		if (t_s == 1) {
			t_rc = false;
		} else {
			g_langPack.m_AddPrim2("l_" + String.valueOf(t_index), 1);
		}
		return t_rc;
	}
}
