// Stand-in for the engine's id list: pairs of object id and graphic id an object needs.
package com.nornetor.c.aj;

import com.nornetor.engine.util.IntList;

public class IdList extends IntList {
	/** The pairs (id, graphic, id, graphic, ...). */
	public IdList(int[] pairs) {
		super(pairs.length, 0);
		for (int value : pairs)
			add(value);
	}

	public IdList(int capacity, int growBy) {
		super(capacity, growBy);
	}
}
