// Stand-in for the engine's axis: a unit direction nodes are stacked along.
package com.nornetor.c.q.h;

public final class Axis {
	/** Across (x). */
	public static final Axis Axis = new Axis(1, 0);

	public final float x, y;

	private Axis(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
