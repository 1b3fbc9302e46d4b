// Stand-in for the ad network's interstitials: a load makes one ready, a show uses it up and prints a line.
package com.valritor.riddles;

class GoogleAdsNut {
	static boolean g_ready;

	static boolean isInterstitialReady() {
		return g_ready;
	}

	static void showInterstitial() {
		g_ready = false;
		System.out.println("interstitial ad shown");
	}

	static void loadInterstitial() {
		g_ready = true;
	}
}
