// Stand-in for the engine's product as the app's screens see it: owned or not, and its limit.
package com.nornetor.c.x;

public interface b {
	/** Whether the user owns the product. */
	boolean l();

	/** What the product limits while not owned (0 or less: nothing). */
	int m();
}
