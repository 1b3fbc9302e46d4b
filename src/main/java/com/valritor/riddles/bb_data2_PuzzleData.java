/*
 * Holds one puzzle's type, question, uppercase answer and image path.
 */
package com.valritor.riddles;

class bb_data2_PuzzleData {
	String f_type = "";
	String f_question = "";
	String f_answer = "";
	String f_imageFile = "";

	public bb_data2_PuzzleData g_new() {
		return this;
	}
}
