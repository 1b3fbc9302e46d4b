/*
 * Lets a resized child node ask its parent to lay itself out again.
 */
package com.valritor.riddles;

interface bb_scene_puzzle_ISizeChangeCallback{
	public abstract void m_onSizeChanged();
}
