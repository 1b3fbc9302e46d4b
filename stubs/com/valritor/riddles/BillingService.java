// Stand-in for the phone store's in-app billing: answers every request at once, unpaid (code 6) unless a test sets f_answer.
package com.valritor.riddles;

class BillingService {
	BillingObserver f_observer;
	boolean f_supported = true;
	int f_answer = 6;

	void setObserver(BillingObserver observer) {
		f_observer = observer;
	}

	boolean isInAppBillingSupported() {
		return f_supported;
	}

	void requestPurchase(String sku) {
		f_observer.onPurchaseResult(f_answer, sku, 1, "");
	}
}
