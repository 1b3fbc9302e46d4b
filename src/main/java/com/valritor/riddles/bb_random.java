/*
 * Produces pseudo-random floats from one shared int seed, using a linear congruential step that
 * wraps on overflow.
 */
package com.valritor.riddles;

class bb_random {

	// Globals...	
	static int bb_random_Seed;
	
	// Functions...
	static public float bb_random_Rnd(){
		bb_random_Seed = bb_random_Seed * 1664525 + 1013904223;
		// Keeps the 24 bits above the low 8, so dividing by 2^24 gives a value in [0, 1).
		int i = ( bb_random_Seed >> 8 ) & 16777215;
		return i / 16777216.0f; 
	}
	
	static public float bb_random_Rnd2( float low,float high ){
		return bb_random_Rnd3( high-low ) + low;
	}
	
	static public float bb_random_Rnd3( float range ){
		return bb_random_Rnd() * range;
	}
}
