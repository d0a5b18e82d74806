// Stand-in for the engine's id list: pairs of object id and graphic id an object needs.
package com.nornetor.c.aj;

public class c extends com.nornetor.c.d.h {
	/** The pairs (id, graphic, id, graphic, ...). */
	public c(int[] pairs) {
		super(pairs.length, 0);
		for (int value : pairs)
			add(value);
	}

	public c(int capacity, int growBy) {
		super(capacity, growBy);
	}

	/** Adds all of other's values. */
	public void a(com.nornetor.c.d.h other) {
		addAll(other);
	}
}
