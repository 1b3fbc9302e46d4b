/*
 * Sets up the game's shared state as statics and starts the app. bbInit has to run before bbMain:
 * the activity's m_OnCreate calls setObserver on the billing object made here and checks
 * g_language, where -1 sends the player to the language scene.
 */
package com.valritor.riddles;

/**
 * The main module: the game's globals, bbInit giving them their values and bbMain starting the app.
 */
class bb_{
	static bb_bitmapfont_BitmapFont bb__thinFont;
	static bb_bitmapfont_BitmapFont bb__boldFont;
	static boolean bb__isPayingUser;
	static bb_houseads_HouseAdManager bb__adManager;
	static BillingService bb__billingManager;
	static int bb__networkAdFrequency;
	static int bb__networkAdCountDown;
	/**
	 * Pairs with bb__packageId: index 0 is empty in both and index 1 is set.
	 */
	static String[] bb__marketUriBase;
	static String[] bb__packageId;
	static boolean bb__canUseCoinsForRating;
	static void bbInit(){
		bb__thinFont=null;
		bb__boldFont=null;
		bb__isPayingUser=false;
		bb__adManager=new bb_houseads_HouseAdManager().g_new();
		bb__billingManager=new BillingService();
		bb__networkAdFrequency=3;
		bb__networkAdCountDown=3;
		bb__marketUriBase=new String[]{"","https://play.google.com/store/apps/details?id="};
		bb__packageId=new String[]{"","com.valritor.riddles"};
		bb__canUseCoinsForRating=true;
		bb_data2_Data.g_language=-1;
		bb_data2_Data.g_langKey=new String[]{"en","fr","ru","de","es","it"};
		// One flag per entry of g_langKey, in the same order; en, fr and ru are 1.
		bb_data2_Data.g_langActive=new int[]{1,1,1,0,0,0};
		bb_data2_Data.g_orderEn=new String[][]{{"q/1","q/2","p/lamp","q/3"},{"q/4","q/5","p/clock","q/6"}};
		bb_data2_Data.g_orderFr=new String[][]{{"q/1","q/2","p/lamp","q/3"},{"q/4","q/5","p/clock","q/6"}};
		bb_data2_Data.g_orderRu=new String[][]{{"q/1","q/2","p/lamp","q/3"},{"q/4","q/5","p/clock","q/6"}};
		bb_data2_Data.g_sku=new String[]{"coins_500","coins_1500","coins_5000"};
		bb_data2_Data.g_skuCoins=new int[]{500,1500,5000};
		// Indexed [language][sku], with columns in g_sku order; for example, [0][2] is the price
		// of coins_5000.
		bb_data2_Data.g_skuPrice=new String[][]{{"$0.99","$1.99","$4.99"},{"$0.99","$1.99","$4.99"},{"$0.99","$1.99","$4.99"}};
		bb_data2_Data.g_coinMultiplier=1.0f;
		bb_data2_Data.g_UNLOCK_THRESHOLD=new int[]{1,1};
		bb_data2_Data.g_seedExceptions=new String[0];
	}
	static void bbMain(){
		new bb__GameActivity().g_new();
	}
}
