/*
 * Serves as the base for full-screen nodes. A scene sizes itself to the device, sets itself as its
 * own scene, and adds a Viewport child on layer 999999 whose position is the camera offset.
 * Drawing shifts by the negated viewport position around the children's draw. Input goes to the
 * last receiver on the stack when the stack is not empty.
 */
package com.valritor.riddles;

class bb_scene_Scene extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver{
	/**
	 * These defaults are effectively unbounded; narrowing them limits where Viewport.m_setPosition
	 * can move the camera.
	 */
	float f_minViewportX = -999999.0f;
	float f_maxViewportX = 999999.0f;
	float f_minViewportY = -999999.0f;
	float f_maxViewportY = 999999.0f;
	bb_collections_ArrayList2 f__inputReceiverStack = new bb_collections_ArrayList2().g_new();
	bb_scene_Viewport f_viewport = null;
	@Override
	public bb_scene_Scene g_new(){
		super.g_new();
		m_setSize(bb_graphics.bb_graphics_DeviceWidth(),bb_graphics.bb_graphics_DeviceHeight(),false,true);
		m_setAnchorPoint(0.0f,0.0f);
		m_setPosition(0.0f,0.0f);
		m_setScene(this);
		bb_scene_Viewport t_viewport = new bb_scene_Viewport().g_new();
		f_viewport=t_viewport;
		m_addChild2(t_viewport,999999);
		t_viewport.m_setPosition(0.0f,0.0f);
		return this;
	}
	public boolean m_onPause(){
		return true;
	}
	public boolean m_onResume(){
		return true;
	}
	public void m_onDestroy(){
	}
	public void m_onLayoutChanged(){
	}
	public void m_init(){
	}
	@Override
	public boolean m_receiveInput(){
		// Only the top receiver gets input; the scene returns true whether or not that receiver
		// handled it.
		if( f__inputReceiverStack.m_Size()>0 ){
			f__inputReceiverStack.m_GetLast().m_receiveInput();
			return true;
		}
		return false;
	}
	@Override
	public void m_draw(){
		bb_graphics.bb_graphics_Translate( -f_viewport.m_x(),-f_viewport.m_y() );
		super.m_draw();
		// Translates back by the same amount, so drawing done after this scene is not offset.
		bb_graphics.bb_graphics_Translate( f_viewport.m_x(),f_viewport.m_y() );
	}
}
