// Stand-in for the engine's copyable model object.
package com.nornetor.core.model;

public interface Copyable {
	/** Returns a copy of this object. */
	Object copy();
}
