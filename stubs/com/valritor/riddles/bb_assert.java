// Stand-in for the translated language's assert module.
package com.valritor.riddles;

class bb_assert {
	static void bb_assert_AssertError(String t_msg) {
		throw new IllegalStateException(t_msg);
	}
}
