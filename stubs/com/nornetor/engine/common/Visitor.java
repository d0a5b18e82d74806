// Stand-in for the engine's object visitor.
package com.nornetor.engine.common;

public abstract class Visitor {
	/** Readies the visitor for another pass. */
	public void reset() {
	}

	public abstract int process(Object object);
}
