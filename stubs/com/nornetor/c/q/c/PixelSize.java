// Stand-in for the engine's size in pixels.
package com.nornetor.c.q.c;

public class PixelSize {
	/** Width and height. */
	public int c, d;
}
