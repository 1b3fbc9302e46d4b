// Stand-in for the phone platform's native helpers: the clock and opening a web address (printed).
package com.valritor.riddles;

class nuts {
	static int nativeTimeMs() {
		return (int)System.currentTimeMillis();
	}

	/**
	 * Prints the address instead of opening a browser.
	 */
	static void launchBrowser(String url) {
		System.out.println("open in browser: " + url);
	}
}
