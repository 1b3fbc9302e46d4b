package com.valritor.riddles;

/**
 * Something a node does over time; the director calls m_doStep then m_isDone each update (dt in ms).
 */
abstract class bb_action_Action{
	public bb_action_Action g_new(){
		return this;
	}
	public abstract boolean m_isDone(bb_node2d_Node2d node,int dt);
	public abstract void m_doStep(bb_node2d_Node2d node,int dt);
}
