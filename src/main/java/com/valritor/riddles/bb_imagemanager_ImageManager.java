/*
 * Colours are RGB triples in 0..255 that nodes pass to SetColor, and g_TILE_PALETTE holds six of
 * them. g_getCached loads an image the first time its name is requested and returns that same
 * image afterwards.
 */
package com.valritor.riddles;

/**
 * Images loaded once by name, and the game's colours.
 */
class bb_imagemanager_ImageManager{
	static int[] g_COLOR_WHITE={255,255,255};
	static int[] g_COLOR_YELLOW={255,230,110};
	static int[] g_COLOR_BRIGHTS_YELLOW={255,215,0};
	static int[] g_COLOR_BRIGHTS_GREEN={50,205,60};
	static int[] g_COLOR_BRIGHTS_RED={235,45,45};
	static int[] g_COLOR_BRIGHTS_BLUE={30,130,230};
	static int[][] g_TILE_PALETTE={{255,140,0},{155,80,190},{40,120,220},{0,175,200},{230,60,150},{240,190,20}};
	static String[] g_BRACKETS={"bracket_left.png","bracket_right.png"};
	static java.util.HashMap<String,bb_graphics_Image> g_cache=new java.util.HashMap<String,bb_graphics_Image>();
	static bb_graphics_Image g_getCached(String name,int frames){
		// frames only counts on the first load; a later call with another count still gets the
		// image cached first.
		return g_cache.computeIfAbsent(name,t_n->bb_graphics.bb_graphics_LoadImage(t_n,frames,bb_graphics_Image.g_DefaultFlags));
	}
}
