// Stand-in for the analytics library: prints each event as one line.
package com.valritor.riddles;

class GA2Nut {
	static void sendEvent(String trackingId, String category, String action, String label, int value) {
		// Nothing is sent anywhere, and the tracking id is ignored.
		System.out.println("analytics event: " + category + " / " + action + " / " + label + " / " + value);
	}
}
