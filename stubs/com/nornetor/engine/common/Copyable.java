// Stand-in for the engine's interface of objects that make copies of themselves.
package com.nornetor.engine.common;

public interface Copyable {
	Object copy();
}
