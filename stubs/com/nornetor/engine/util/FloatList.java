// Stand-in for the engine's growable list of floats.
package com.nornetor.engine.util;

public class FloatList {
	private float[] data;
	private int size;
	private final int growBy;

	public FloatList(int capacity, int growBy) {
		data = new float[Math.max(capacity, 0)];
		this.growBy = growBy;
	}

	public int size() {
		return size;
	}

	public float get(int index) {
		if (index < 0 || index >= size)
			throw new IndexOutOfBoundsException(index + " of " + size);
		return data[index];
	}

	public float first() {
		return get(0);
	}

	public void add(float value) {
		if (size == data.length) {
			float[] bigger = new float[Math.max(size + Math.max(growBy, 1), size * 2)];
			System.arraycopy(data, 0, bigger, 0, size);
			data = bigger;
		}
		data[size++] = value;
	}
}
