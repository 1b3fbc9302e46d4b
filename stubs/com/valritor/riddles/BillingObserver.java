// Stand-in for the phone store's billing callback interface: the game's purchase observer extends it.
package com.valritor.riddles;

public abstract class BillingObserver {
	public abstract void onPurchaseResult(int code, String sku, int quantity, String purchaseId);
}
