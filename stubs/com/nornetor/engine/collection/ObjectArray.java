// Stand-in for the engine's object array (com.nornetor.c.d.ObjectVector).
package com.nornetor.engine.collection;

import com.nornetor.c.d.ObjectVector;

public class ObjectArray extends ObjectVector {
	public ObjectArray(int capacity, int growBy) {
		super(capacity, growBy);
	}

	public void add(Object item) {
		a(item);
	}

	public void clear() {
		e();
	}
}
