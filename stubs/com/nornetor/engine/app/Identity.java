// Stand-in for the engine's app identity: the name the app goes by.
package com.nornetor.engine.app;

public class Identity {
	private String name;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
