// Stand-in for the house-ad (cross-promotion) manager: one ad from data/houseads.txt, due until clicked, quiet for a while after a snooze.
package com.valritor.riddles;

class bb_houseads_HouseAdManager {
	String f_title = "";
	String f_text = "";
	String f_appId = "";
	int f_coins;
	int f_snoozeMinutes;
	boolean f_clicked;
	long f_snoozedUntil;

	bb_houseads_HouseAdManager g_new() {
		for (String t_line : bb_app.bb_app_LoadString("houseads.txt").split("\n")) {
			String[] t_kv = t_line.trim().split("=", 2);
			if (t_kv.length < 2) {
				continue;
			}
			String t_value = t_kv[1].trim();
			switch (t_kv[0].trim()) {
				case "title": f_title = t_value; break;
				case "text": f_text = t_value; break;
				case "coins": f_coins = Integer.parseInt(t_value); break;
				case "appId": f_appId = t_value; break;
				case "snoozeMinutes": f_snoozeMinutes = Integer.parseInt(t_value); break;
			}
		}
		return this;
	}

	boolean m_chooseNextAd() {
		return !f_appId.isEmpty() && !f_clicked && System.currentTimeMillis() >= f_snoozedUntil;
	}

	String m_adTitle() {
		return f_title;
	}

	String m_adText() {
		return f_text;
	}

	int m_adCoins() {
		return f_coins;
	}

	String m_appId() {
		return f_appId;
	}

	void m_setAdClicked() {
		f_clicked = true;
	}

	void m_snoozeAd() {
		f_snoozedUntil = System.currentTimeMillis() + f_snoozeMinutes * 60000L;
	}
}
