// Stand-in for the engine's int array (com.nornetor.c.d.IntVector).
package com.nornetor.engine.collection;

import com.nornetor.c.d.IntVector;

public class IntArray extends IntVector {
	public IntArray(int capacity, int growBy) {
		super(capacity, growBy);
	}
}
