// Stand-in for the engine's visitor of model objects.
package com.nornetor.core.model;

public abstract class Visitor {
	/** Clears what earlier visits gathered. */
	public void reset() {
	}

	/** Visits one object; a result other than 0 stops the walk. */
	public abstract int visit(Object object);
}
