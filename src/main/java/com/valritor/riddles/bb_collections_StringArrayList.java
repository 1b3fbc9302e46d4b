/*
 * Subclass of bb_collections_ArrayList10 whose constructor only runs the parent initialiser.
 */
package com.valritor.riddles;

class bb_collections_StringArrayList extends bb_collections_ArrayList10 {
	public bb_collections_StringArrayList g_new() {
		super.g_new();
		return this;
	}
}
