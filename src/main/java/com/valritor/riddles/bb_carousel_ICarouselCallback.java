/*
 * Receives the carousel id, the tapped tile and the touch's start point.
 */
package com.valritor.riddles;

interface bb_carousel_ICarouselCallback{
	void m_onCarouselTileTap(int carouselId,bb_node2d_Node2d tile,float x,float y);
}
