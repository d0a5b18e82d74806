// Stand-in for the engine's view settings: a mask and flags.
package com.nornetor.engine.view.config;

public class ViewSettings {
	private int mask;
	private int flags;

	public void setMask(int mask) {
		this.mask = mask;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}
}
