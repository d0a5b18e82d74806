// Stand-in for the engine's axis: a unit direction nodes are stacked along.
package com.nornetor.c.q.h;

public final class d {
	/** Across (x). */
	public static final d d = new d(1, 0);

	public final float x, y;

	private d(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
