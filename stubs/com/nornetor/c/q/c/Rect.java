// Stand-in for the engine's rectangle: corners (minX, minY) and (maxX, maxY), with a pool of scratch rectangles.
package com.nornetor.c.q.c;

import java.util.ArrayDeque;

/** obtain() takes a scratch rectangle from the pool, release() gives back the one taken last. */
public class Rect {
	private static final ArrayDeque<Rect> FREE = new ArrayDeque<>();
	private static final ArrayDeque<Rect> TAKEN = new ArrayDeque<>();

	public float minX, minY, maxX, maxY;

	public static Rect obtain() {
		Rect rect = FREE.isEmpty() ? new Rect() : FREE.pop();
		TAKEN.push(rect);
		return rect;
	}

	public static void release() {
		if (!TAKEN.isEmpty())
			FREE.push(TAKEN.pop());
	}

	public void set(float x0, float y0, float x1, float y1) {
		minX = x0;
		minY = y0;
		maxX = x1;
		maxY = y1;
	}

	/** The x at fraction t of the width. */
	public float getX(float t) {
		return minX + (maxX - minX) * t;
	}

	/** The y at fraction t of the height. */
	public float getY(float t) {
		return minY + (maxY - minY) * t;
	}
}
