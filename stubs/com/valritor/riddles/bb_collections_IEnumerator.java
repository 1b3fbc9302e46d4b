// Stand-in for the collections library's enumerator base.
package com.valritor.riddles;

abstract class bb_collections_IEnumerator {
	bb_collections_IEnumerator g_new() {
		return this;
	}
}
