/*
 * Base of the scene graph: each node has a position, size, anchor, visibility, alpha, colour and
 * z-ordered children. Positions place the anchor in parent space, and m_draw translates to the
 * top-left corner so that m_onDraw and the children draw in local space. m_toScene and
 * m_containsPoint walk the parent chain to map points, while the director steps f_actions each
 * update. Adding a child passes the parent's scene down the whole subtree.
 */
package com.valritor.riddles;

/**
 * Base scene-graph node. The position is where the anchor point sits in the parent's space; the
 * node's own space has its origin at its top-left corner.
 */
class bb_node2d_Node2d{
	float f_x=0.0f;
	float f_y=0.0f;
	float f_width=0.0f;
	float f_height=0.0f;
	/**
	 * The defaults of 0.5 mean a position names the node's centre.
	 */
	float f_anchorX=0.5f;
	float f_anchorY=0.5f;
	boolean f_visible=true;
	float f_alpha=1.0f;
	int[] f_color=new int[0];
	int f_zOrder=0;
	bb_node2d_Node2d f_parent=null;
	bb_scene_Scene f_scene=null;
	/**
	 * Kept sorted by ascending zOrder, so later children draw on top.
	 */
	bb_collections_ArrayList4 f_children=new bb_collections_ArrayList4().g_new();
	java.util.ArrayList<bb_action_Action> f_actions=new java.util.ArrayList<bb_action_Action>();
	public bb_node2d_Node2d g_new(){
		return this;
	}
	public float m_x(){
		return f_x;
	}
	public float m_y(){
		return f_y;
	}
	public float m_width(){
		return f_width;
	}
	public float m_height(){
		return f_height;
	}
	public float m_left(){
		// For example, x 100 with anchor 0.5 and width 40 gives 80.
		return f_x-f_anchorX*f_width;
	}
	public float m_top(){
		return f_y-f_anchorY*f_height;
	}
	public float m_bottom(){
		return m_top()+f_height;
	}
	public void m_setPosition(float x,float y){
		f_x=x;
		f_y=y;
	}
	public void m_setAnchorPoint(float x,float y){
		f_anchorX=x;
		f_anchorY=y;
	}
	public void m_setSize(float width,float height,boolean scaleChildren,boolean repositionChildren){
		// Ratios compare the new size with the old. When the old size is 0 the ratio is 1, so the
		// children stay as they are. For example, a width going from 100 to 150 turns a child of
		// width 20 at x 10 into width 30 at x 15.
		float t_rx=f_width!=0.0f ? width/f_width : 1.0f;
		float t_ry=f_height!=0.0f ? height/f_height : 1.0f;
		f_width=width;
		f_height=height;
		for(int t_i=0;t_i<f_children.m_Size();t_i++){
			bb_node2d_Node2d t_c=f_children.m_Get(t_i);
			if(scaleChildren){
				t_c.m_setSize(t_c.f_width*t_rx,t_c.f_height*t_ry,scaleChildren,repositionChildren);
			}
			if(repositionChildren){
				t_c.f_x*=t_rx;
				t_c.f_y*=t_ry;
			}
		}
	}
	public void m_resizeBy2(float factor,boolean scaleChildren,boolean repositionChildren){
		m_setSize(f_width*factor,f_height*factor,scaleChildren,repositionChildren);
	}
	public void m_addChild(bb_node2d_Node2d child){
		m_addChild2(child,child.f_zOrder);
	}
	public void m_addChild2(bb_node2d_Node2d child,int zOrder){
		child.f_zOrder=zOrder;
		child.f_parent=this;
		m_insertChild(child);
		// A scene is passed on only when this node already has one; removeChild leaves the child's
		// scene set.
		if(f_scene!=null){
			child.m_setScene(f_scene);
		}
	}
	void m_insertChild(bb_node2d_Node2d child){
		int t_i=f_children.m_Size();
		// The walk skips back only over greater orders, so among equal orders the newest comes
		// last. For example, orders [0,0,2] put a new 0 at index 2.
		while(t_i>0 && f_children.m_Get(t_i-1).f_zOrder>child.f_zOrder){
			t_i--;
		}
		f_children.m_Insert(t_i,child);
	}
	public void m_removeChild(bb_node2d_Node2d child){
		f_children.m_Remove(child);
		child.f_parent=null;
	}
	public void m_setZOrder(int zOrder){
		f_zOrder=zOrder;
		if(f_parent!=null){
			// The node is re-inserted, so it moves behind all siblings of equal order.
			f_parent.f_children.m_Remove(this);
			f_parent.m_insertChild(this);
		}
	}
	public bb_node2d_Node2d m_parent2(){
		return f_parent;
	}
	public bb_scene_Scene m_scene(){
		return f_scene;
	}
	public void m_setScene(bb_scene_Scene scene){
		f_scene=scene;
		for(int t_i=0;t_i<f_children.m_Size();t_i++){
			f_children.m_Get(t_i).m_setScene(scene);
		}
	}
	public boolean m_visible(){
		return f_visible;
	}
	public void m_visible2(boolean visible){
		f_visible=visible;
	}
	public void m_setAlpha(float alpha,boolean withChildren){
		f_alpha=alpha;
		if(withChildren){
			for(int t_i=0;t_i<f_children.m_Size();t_i++){
				f_children.m_Get(t_i).m_setAlpha(alpha,true);
			}
		}
	}
	public void m_setColor2(int[] color){
		f_color=color;
	}
	public bb_geometry_Point m_toScene(float x,float y){
		// The loop stops at the node without a parent, so the root's own offset is never added.
		for(bb_node2d_Node2d t_n=this;t_n.f_parent!=null;t_n=t_n.f_parent){
			x+=t_n.m_left();
			y+=t_n.m_top();
		}
		return new bb_geometry_Point().g_new(x,y);
	}
	public bb_geometry_Point m_toLocal(float x,float y){
		bb_geometry_Point t_o=m_toScene(0.0f,0.0f);
		return new bb_geometry_Point().g_new(x-t_o.f_x,y-t_o.f_y);
	}
	public boolean m_containsPoint(float x,float y){
		bb_geometry_Point t_p=m_toLocal(x,y);
		// Edges count as inside.
		return t_p.f_x>=0.0f && t_p.f_y>=0.0f && t_p.f_x<=f_width && t_p.f_y<=f_height;
	}
	public void m_draw(){
		// A hidden node skips its whole subtree.
		if(!f_visible){
			return;
		}
		bb_graphics.bb_graphics_PushMatrix();
		// The push and pop keep this translation and the colour below from reaching the siblings.
		bb_graphics.bb_graphics_Translate(m_left(),m_top());
		// An empty colour array means white.
		if(f_color.length==0){
			bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		}else{
			bb_graphics.bb_graphics_SetColor(f_color[0],f_color[1],f_color[2]);
		}
		bb_graphics.bb_graphics_SetAlpha(f_alpha);
		m_onDraw();
		bb_collections_ListEnumerator t_e=f_children.m_ObjectEnumerator();
		while(t_e.m_HasNext()){
			t_e.m_NextObject().m_draw();
		}
		bb_graphics.bb_graphics_PopMatrix();
	}
	protected void m_onDraw(){
	}
	public void m_addAction(bb_action_Action action){
		f_actions.add(action);
	}
	public void m_removeAction(bb_action_Action action){
		f_actions.remove(action);
	}
	public void m_removeAllActions(){
		f_actions.clear();
	}
}
