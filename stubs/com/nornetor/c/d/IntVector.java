// Stand-in for the engine's int list (com.nornetor.engine.util.IntList): c adds, e(int) gets, e() clears.
package com.nornetor.c.d;

import com.nornetor.engine.util.IntList;

public class IntVector extends IntList {
	public IntVector(int capacity, int growBy) {
		super(capacity, growBy);
	}

	public void c(int value) {
		add(value);
	}

	public int e(int index) {
		return get(index);
	}

	public void e() {
		clear();
	}
}
