// Stand-in for the engine's plane.
package com.nornetor.engine.math.geom;

/** The points (x, y, z) where a*x + b*y + c*z + d is 0; the normal (a, b, c) points inside. */
public class Plane {
	public float a, b, c, d;

	public void set(float a, float b, float c, float d) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}
}
