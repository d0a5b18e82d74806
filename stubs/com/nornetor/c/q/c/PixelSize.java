// Stand-in for the engine's size in pixels.
package com.nornetor.c.q.c;

public class PixelSize {
	public int width, height;
}
