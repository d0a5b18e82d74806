// Stand-in for the engine's int array (com.nornetor.c.d.h).
package com.nornetor.engine.collection;

public class IntArray extends com.nornetor.c.d.h {
	public IntArray(int capacity, int growBy) {
		super(capacity, growBy);
	}
}
