// Stand-in for the engine's table of int values: a list filled from an array.
package com.nornetor.core.values;

import com.nornetor.engine.util.IntList;

public class IntTable extends IntList {
	public IntTable(int[] values) {
		super(values.length, 0);
		for (int value : values)
			add(value);
	}
}
