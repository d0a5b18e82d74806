// Stand-in for the engine's size in pixels.
package com.nornetor.c.q.c;

public class s {
	/** Width and height. */
	public int c, d;
}
