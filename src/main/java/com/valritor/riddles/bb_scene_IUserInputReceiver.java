/*
 * Declares the one input-handling method that scenes implement; it returns a boolean.
 */
package com.valritor.riddles;

interface bb_scene_IUserInputReceiver{
	boolean m_receiveInput();
}
