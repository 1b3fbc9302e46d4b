/*
 * Each step moves the node toward (f_x, f_y) by speed times the elapsed milliseconds. It reports
 * done once the node sits exactly on the target.
 */
package com.valritor.riddles;

/**
 * Moves a node in a straight line to (x, y) at speed units per second; calls back on arrival.
 */
class bb_move_MoveToAction extends bb_action_Action{
	float f_x=0.0f;
	float f_y=0.0f;
	float f_speed=0.0f;
	bb_action_IActionCallback f_callback=null;
	public bb_move_MoveToAction g_new(bb_node2d_Node2d node,float x,float y,float speed,bb_action_IActionCallback callback){
		super.g_new();
		f_x=x;
		f_y=y;
		f_speed=speed;
		f_callback=callback;
		return this;
	}
	@Override
	public void m_doStep(bb_node2d_Node2d node,int dt){
		float t_dx=f_x-node.m_x();
		float t_dy=f_y-node.m_y();
		float t_dist=(float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
		// Speed is in units per second; for example, 600 at dt 16 gives a step of 9.6.
		float t_step=f_speed*dt/1000.0f;
		// Snapping straight to the target makes the exact test in m_isDone succeed, and it also
		// avoids dividing by a zero distance.
		if(t_step>=t_dist){
			node.m_setPosition(f_x,f_y);
		}else{
			node.m_setPosition(node.m_x()+t_dx*t_step/t_dist,node.m_y()+t_dy*t_step/t_dist);
		}
	}
	@Override
	public boolean m_isDone(bb_node2d_Node2d node,int dt){
		// The callback runs from here, and the director removes the action once this returns true.
		if(node.m_x()==f_x && node.m_y()==f_y){
			if(f_callback!=null){
				f_callback.m_onActionComplete(this,node);
			}
			return true;
		}
		return false;
	}
}
