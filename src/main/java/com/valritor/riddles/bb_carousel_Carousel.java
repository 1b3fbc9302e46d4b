/*
 * Scrolls a column of tiles that m_addTile stacks downward in a content node, whose height grows
 * with each tile. One touch is tracked from a hit inside the carousel until release. Once it
 * counts as a drag, the content follows the finger within its scroll range. A release without a
 * drag reports the tile under the starting point, together with f_id, to the callback.
 */
package com.valritor.riddles;

/**
 * A vertical list of tiles stacked in a content node; a drag scrolls it, a tap reports the tile
 * under the touch.
 */
class bb_carousel_Carousel extends bb_node2d_Node2d{
	int f_id=0;
	bb_carousel_ICarouselCallback f_callback=null;
	bb_node2d_Node2d f_content=null;
	boolean f_tracking=false;
	boolean f_dragging=false;
	float f_startX=0.0f;
	float f_startY=0.0f;
	float f_startScroll=0.0f;
	public bb_carousel_Carousel g_new(int id,bb_carousel_ICarouselCallback callback,float width,float height,boolean vertical){
		super.g_new();
		f_id=id;
		f_callback=callback;
		f_width=width;
		f_height=height;
		f_content=new bb_node2d_Node2d().g_new();
		f_content.m_setAnchorPoint(0.0f,0.0f);
		f_content.m_setSize(width,0.0f,false,false);
		m_addChild(f_content);
		return this;
	}
	public void m_addTile(bb_node2d_Node2d tile){
		tile.m_setAnchorPoint(0.5f,0.0f);
		// The tile's top-centre goes at the current content height, so tiles sit one under another
		// in the order they are added.
		tile.m_setPosition(f_width*0.5f,f_content.m_height());
		f_content.m_addChild(tile);
		f_content.m_setSize(f_width,f_content.m_height()+tile.m_height(),false,false);
	}
	public float m_getScrollPosition(){
		return f_content.m_y();
	}
	public void m_setScrollPosition(float position){
		// The clamp runs from min(0, height - content height) up to 0. For example, a height of
		// 400 with content of 1000 allows -600..0, while content shorter than the carousel stays
		// at 0.
		f_content.m_setPosition(0.0f,bb_math.bb_math_Clamp2(position,bb_math.bb_math_Min2(0.0f,f_height-f_content.m_height()),0.0f));
	}
	public boolean m_receiveInput(){
		float t_x=bb_input.bb_input_TouchX(0);
		float t_y=bb_input.bb_input_TouchY(0);
		if(bb_input.bb_input_TouchHit(0)!=0 && m_containsPoint(t_x,t_y)){
			f_tracking=true;
			f_dragging=false;
			f_startX=t_x;
			f_startY=t_y;
			f_startScroll=m_getScrollPosition();
		}
		if(!f_tracking){
			return false;
		}
		if(bb_input.bb_input_TouchDown(0)!=0){
			// Moving more than 10 units on either axis makes the touch a drag; the flag stays set
			// until the next touch begins.
			if(Math.abs(t_x-f_startX)>10.0f || Math.abs(t_y-f_startY)>10.0f){
				f_dragging=true;
			}
			if(f_dragging){
				m_setScrollPosition(f_startScroll+t_y-f_startY);
			}
			return true;
		}
		f_tracking=false;
		// A release counts as a tap only if the touch never became a drag, and the tap uses the
		// start point, not the end point.
		if(!f_dragging){
			m_tap(f_startX,f_startY);
		}
		return true;
	}
	void m_tap(float x,float y){
		// The first tile in child order that contains the point gets the callback.
		for(int t_i=0;t_i<f_content.f_children.m_Size();t_i++){
			bb_node2d_Node2d t_tile=f_content.f_children.m_Get(t_i);
			if(t_tile.m_containsPoint(x,y)){
				f_callback.m_onCarouselTileTap(f_id,t_tile,x,y);
				return;
			}
		}
	}
}
