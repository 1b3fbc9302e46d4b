package com.valritor.riddles;

class bb_tweening{
	/**
	 * The value at time t of a tween from begin to begin+change over duration: type 23 is an
	 * elastic ease-out, anything else linear.
	 */
	static float bb_tweening_Tweening(int type,float t,float begin,float change,float duration){
		// Gives the exact end value, and avoids dividing by a zero duration.
		if(t>=duration){
			return begin+change;
		}
		float t_p=t/duration;
		if(type==23){
			double t_period=0.3;
			// At p=0 the sine is -1, so the result is begin. The swing decays by 2^(-10p).
			return (float)(change*Math.pow(2.0,-10.0*t_p)*Math.sin((t_p-t_period/4.0)*2.0*Math.PI/t_period))+change+begin;
		}
		return begin+change*t_p;
	}
}
