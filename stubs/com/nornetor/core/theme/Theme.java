// Stand-in for the engine's theme: named colours kept in the environment store (com.nornetor.c.w.c).
package com.nornetor.core.theme;

public class Theme extends com.nornetor.c.w.c {
	public void setColor(String name, int color) {
		c(name, color);
	}

	/** The colour under the name, 0 when none. */
	public int getColor(String name) {
		return h(name);
	}
}
