// Stand-in for the engine's view settings: a mask and flags.
package com.nornetor.engine.view.config;

public class ViewSettings {
	public void setMask(int mask) {
	}

	public void setFlags(int flags) {
	}
}
