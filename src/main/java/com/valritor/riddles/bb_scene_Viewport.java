/*
 * Tracks its scene's camera offset. Each position is clamped to the scene's viewport bounds, and
 * on attaching to a scene the viewport takes the scene's size.
 */
package com.valritor.riddles;

class bb_scene_Viewport extends bb_node2d_Node2d{
	@Override
	public bb_scene_Viewport g_new(){
		super.g_new();
		m_setAnchorPoint( 0.0f,0.0f );
		return this;
	}
	@Override
	public void m_setPosition( float x,float y ){
		// For example, with minViewportX 0 and maxViewportX 500, x = 620 becomes 500.
		float t_x=bb_math.bb_math_Clamp2( x, m_scene().f_minViewportX, m_scene().f_maxViewportX );
		float t_y=bb_math.bb_math_Clamp2( y, m_scene().f_minViewportY, m_scene().f_maxViewportY );
		super.m_setPosition( t_x, t_y );
	}
	@Override
	public void m_setScene( bb_scene_Scene scene_ ){
		super.m_setScene( scene_ );
		m_setSize( scene_.m_width(),scene_.m_height(),true,true );
	}
}
