// Stand-in for the engine's object array (com.nornetor.c.d.i).
package com.nornetor.engine.collection;

public class ObjectArray extends com.nornetor.c.d.i {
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
