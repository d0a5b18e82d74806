// Stand-in for the engine's app identity: the name the app goes by.
package com.nornetor.engine.app;

public class Identity {
	public void setName(String name) {
	}
}
