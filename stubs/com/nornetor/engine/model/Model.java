// Stand-in for the engine's model base, which carries option bits.
package com.nornetor.engine.model;

public abstract class Model {
	private int options;

	public boolean isOptionSet(int option) {
		return (options & option) == option;
	}
}
