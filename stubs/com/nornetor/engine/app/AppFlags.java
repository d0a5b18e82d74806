// Stand-in for the engine's app flags: bits screens set on the app; nothing reads them back, so none are kept.
package com.nornetor.engine.app;

public class AppFlags {
	public void set(int bits) {
	}
}
