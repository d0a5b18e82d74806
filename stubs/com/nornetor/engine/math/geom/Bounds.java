// Stand-in for the engine's 2D bounds.
package com.nornetor.engine.math.geom;

public class Bounds {
	public float left, top, right, bottom;

	public Bounds(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public float getWidth() {
		return right - left;
	}

	public float getHeight() {
		return bottom - top;
	}

	/** The y at fraction t of the height from the top. */
	public float yAt(float t) {
		return top + t * getHeight();
	}
}
