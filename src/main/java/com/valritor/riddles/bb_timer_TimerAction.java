package com.valritor.riddles;

/**
 * Calls back every timeMs; with repeat it never ends, otherwise it ends after the first call.
 */
class bb_timer_TimerAction extends bb_action_Action{
	int f_timeMs=0;
	int f_elapsed=0;
	bb_action_IActionCallback f_callback=null;
	boolean f_repeat=false;
	public bb_timer_TimerAction g_new(int timeMs,int unused,bb_action_IActionCallback callback,boolean repeat){
		super.g_new();
		f_timeMs=timeMs;
		f_callback=callback;
		f_repeat=repeat;
		return this;
	}
	@Override
	public void m_doStep(bb_node2d_Node2d node,int dt){
		f_elapsed+=dt;
	}
	@Override
	public boolean m_isDone(bb_node2d_Node2d node,int dt){
		// With timeMs 0 the callback runs on every check.
		if(f_elapsed<f_timeMs){
			return false;
		}
		// Subtracting keeps the overshoot, so repeats do not drift. With timeMs 100 and 130
		// elapsed, 30 carries over. Only one call is made per check.
		f_elapsed-=f_timeMs;
		f_callback.m_onActionComplete(this,node);
		return !f_repeat;
	}
}
