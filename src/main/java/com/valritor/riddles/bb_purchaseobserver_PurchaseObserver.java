/*
 * Handles the result of an in-app purchase. On code 0 it credits the SKU's coins, marks the user
 * as paying, saves, sends two analytics events and tells the active puzzle scene. On any other
 * code it only passes a cancel or error message to that scene. The active scene is read from the
 * director and used only when it is a PuzzleScene.
 */
package com.valritor.riddles;

class bb_purchaseobserver_PurchaseObserver extends BillingObserver{
	public bb_purchaseobserver_PurchaseObserver g_new(){
		return this;
	}
	@Override
	public void onPurchaseResult( int code, String sku, int quantity, String purchaseId ){
		bb_scene_Scene scene=null;
		bb_scene_puzzle_PuzzleScene puzzleScene=null;
		scene=bb_director.bb_director_activeScene;
		if(scene!=null){
			if( scene instanceof bb_scene_puzzle_PuzzleScene ){ puzzleScene=(bb_scene_puzzle_PuzzleScene)scene; }else{ puzzleScene=null; }
		}
		// langKey stays "?" while g_language is negative, so the analytics labels still get a
		// value.
		String langKey="?";
		if(bb_data2_Data.g_language>=0){
			langKey=bb_data2_Data.g_langKey[bb_data2_Data.g_language];
		}
		if(code==0){
			int coinAmount=bb_data2_Data.g_getSkuCoins(sku);
			// The price is rounded to an int because it is the events' numeric value.
			int price=bb_utilities.bb_utilities_round(bb_data2_Data.g_getSkuPrice(sku));
			bb_data2_Data.g_addCoins(coinAmount);
			bb_director.bb_director_sharedPreferences.m_AddPrim("hadIAP",true);
			bb_.bb__isPayingUser=true;
			// Saves after both the coins and the paying flags are set, so one save writes all of
			// them.
			bb_data2_Data.g_saveData();
			if(puzzleScene!=null){
				GA2Nut.sendEvent("UA-00000000-0","purchase 1",langKey,"level "+String.valueOf(puzzleScene.f_level),price);
			}else{
				GA2Nut.sendEvent("UA-00000000-0","purchase 1",langKey,"level ?",price);
			}
			GA2Nut.sendEvent("UA-00000000-0","purchase 1 by group","group "+String.valueOf(bb_data2_Data.g_userGroup),langKey,price);
			if(puzzleScene!=null){
				puzzleScene.m_onPurchaseSuccess(sku,coinAmount,purchaseId);
			}
		}else{
			if(puzzleScene!=null){
				// result codes 1 and 3 are treated as a user cancellation
				if(code==1 || code==3){
					puzzleScene.m_onPurchaseFailure(bb_textmanager_TextManager.g_cancelled[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][code],false);
				}else{
					// Any other non-zero code shows the error title with the third argument true,
					// unlike the cancel case.
					puzzleScene.m_onPurchaseFailure(bb_textmanager_TextManager.g_error[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][code],true);
				}
			}
		}
	}
}
