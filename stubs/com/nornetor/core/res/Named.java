// Stand-in for the engine's named resource.
package com.nornetor.core.res;

public interface Named {
	String getName();
}
