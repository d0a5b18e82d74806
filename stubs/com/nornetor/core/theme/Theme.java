// Stand-in for the engine's theme: named colours kept in the environment store (com.nornetor.c.w.EnvironmentStore).
package com.nornetor.core.theme;

import com.nornetor.c.w.EnvironmentStore;

public class Theme extends EnvironmentStore {
	public void setColor(String name, int color) {
		putInt(name, color);
	}

	/** The colour under the name, 0 when none. */
	public int getColor(String name) {
		return getInt(name);
	}
}
