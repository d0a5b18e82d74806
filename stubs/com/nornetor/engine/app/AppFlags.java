// Stand-in for the engine's app flags: bits screens set on the app.
package com.nornetor.engine.app;

public class AppFlags {
	private int bits;

	public void set(int bits) {
		this.bits |= bits;
	}

	public boolean isSet(int bits) {
		return (this.bits & bits) == bits;
	}
}
