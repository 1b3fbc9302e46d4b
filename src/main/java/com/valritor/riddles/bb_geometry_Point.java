/*
 * The mutable x, y pair that m_toScene and m_toLocal return.
 */
package com.valritor.riddles;

class bb_geometry_Point{
	float f_x=0.0f;
	float f_y=0.0f;
	public bb_geometry_Point g_new(float x,float y){
		f_x=x;
		f_y=y;
		return this;
	}
}
