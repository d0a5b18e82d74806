// Stand-in for the engine's named object.
package com.nornetor.core.common;

public interface Named {
	String getName();
}
