package com.valritor.riddles;

class bb_scene_puzzle_InnerContainer extends bb_node2d_Node2d{
	/**
	 * After resizing, notifies the parent so siblings can follow the new size; a parent that does
	 * not implement ISizeChangeCallback is not notified.
	 */
	public void m_setSize(float width,float height,boolean scaleChildren,boolean repositionChildren){
		super.m_setSize(width,height,scaleChildren,repositionChildren);
		if(m_parent2()!=null){
			bb_node2d_Node2d t_parent=m_parent2();
			bb_scene_puzzle_ISizeChangeCallback t_callback=null;
			if((t_parent instanceof bb_scene_puzzle_ISizeChangeCallback)){
				t_callback=(bb_scene_puzzle_ISizeChangeCallback)t_parent;
			}
			if(t_callback!=null){
				t_callback.m_onSizeChanged();
			}
		}
	}
	public bb_scene_puzzle_InnerContainer g_new(){
		super.g_new();
		return this;
	}
}
