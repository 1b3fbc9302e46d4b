/*
 * Receives a finished action and its node; MoveToAction calls it on arrival.
 */
package com.valritor.riddles;

interface bb_action_IActionCallback{
	void m_onActionComplete(bb_action_Action action,bb_node2d_Node2d node);
}
