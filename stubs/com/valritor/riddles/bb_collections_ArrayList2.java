// Stand-in for the collections library's ArrayList, instance for bb_scene_IUserInputReceiver.
package com.valritor.riddles;

class bb_collections_ArrayList2 extends bb_collections_ArrayList<bb_scene_IUserInputReceiver> {
	bb_collections_ArrayList2 g_new() {
		return this;
	}
}
