// Stand-in for the engine's table of float values: a list filled from an array.
package com.nornetor.core.values;

import com.nornetor.engine.util.FloatList;

public class FloatTable extends FloatList {
	public FloatTable(float[] values) {
		super(values.length, 0);
		for (float value : values)
			add(value);
	}
}
