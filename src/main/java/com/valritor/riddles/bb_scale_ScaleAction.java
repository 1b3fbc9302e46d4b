/*
 * Animates a node's size from the size it had at init to finalScale times that size over timeMs
 * milliseconds, easing with the chosen tween. Each m_doStep adds the frame time and resizes the
 * node. Once the elapsed time reaches timeMs, m_isDone snaps the node to the exact final scale,
 * calls the callback if one is set, and reports completion.
 */
package com.valritor.riddles;

class bb_scale_ScaleAction extends bb_action_Action{
	float f__startWidth = 0.0f;
	float f__startHeight = 0.0f;
	float f__finalScale = 0.0f;
	int f__timeMs = 0;
	bb_action_IActionCallback f__callbackReceiver = null;
	int f__tween = 0;
	int f__elapsedTime = 0;
	/**
	 * Captures the start size here, so every scale is relative to the node's size at this call.
	 */
	public void m_init5( bb_node2d_Node2d obj,float finalScale,int timeMs,bb_action_IActionCallback callbackReceiver,int tween ){
		f__startWidth = obj.m_width();
		f__startHeight = obj.m_height();
		f__finalScale = finalScale;
		f__timeMs = timeMs;
		f__callbackReceiver = callbackReceiver;
		f__tween = tween;
		f__elapsedTime = 0;
	}
	public bb_scale_ScaleAction g_new( bb_node2d_Node2d obj, float finalScale,int timeMs,bb_action_IActionCallback callbackReceiver,int tween ){
		super.g_new();
		m_init5( obj, finalScale, timeMs, callbackReceiver, tween );
		return this;
	}
	public bb_scale_ScaleAction g_new2(){
		super.g_new();
		return this;
	}
	public void m_setScale( bb_node2d_Node2d obj, float scale ){
		obj.m_setSize( f__startWidth * scale,f__startHeight * scale,true,true );
	}
	@Override
	public boolean m_isDone( bb_node2d_Node2d obj,int dt ){
		if( f__elapsedTime >= f__timeMs ){
			m_setScale( obj,f__finalScale );
			if( f__callbackReceiver != null ){
				f__callbackReceiver.m_onActionComplete( this,obj );
			}
			return true;
		}
		return false;
	}
	@Override
	public void m_doStep( bb_node2d_Node2d obj,int dt ){
		f__elapsedTime += dt;
		// Passes start 1.0 and change finalScale - 1.0, so the curve runs from the original size
		// toward finalScale; for finalScale 0.5 the change is -0.5.
		float scale = bb_tweening.bb_tweening_Tweening( f__tween,f__elapsedTime,1.0f,f__finalScale - 1.0f,f__timeMs );
		// A non-positive result is raised to 0.001, so the node is never set to a zero or negative
		// size while it animates.
		if( scale <= 0.0f ){ scale = 0.001f; }
		m_setScale( obj, scale );
	}
}
