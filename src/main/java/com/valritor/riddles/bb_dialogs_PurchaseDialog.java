/*
 * Adds one blue button per sku, starting at 40% of the height and 10% lower for each further sku.
 * Each button shows the coins, the coin word and the price for the current language.
 */
package com.valritor.riddles;

/**
 * One button per sku (index 2 + sku index) with its coins and price.
 */
class bb_dialogs_PurchaseDialog extends bb_dialogs_Dialog{
	@Override
	public bb_dialogs_PurchaseDialog g_new(float w,float h,bb_dialogs_IDialogCallback cb){
		super.g_new(w,h,cb);
		int t_lang=bb_data2_Data.g_language;
		f_header.m_setText(bb_textmanager_TextManager.g_buyCoins[t_lang]);
		f_msgText.m_setText(bb_textmanager_TextManager.g_buyMsg[t_lang]);
		String[] t_skus=bb_data2_Data.g_getAllSkus();
		for(int t_i=0;t_i<t_skus.length;t_i=t_i+1){
			// The price is taken by loop position, not by sku name, so the columns of g_skuPrice
			// must follow the order of g_getAllSkus.
			m_addButton(String.valueOf(bb_data2_Data.g_getSkuCoins(t_skus[t_i]))+" "+bb_textmanager_TextManager.g_coins[t_lang]+" - "+bb_data2_Data.g_skuPrice[t_lang][t_i],bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_BLUE,h*(0.4f+0.1f*t_i));
		}
		return this;
	}
}
