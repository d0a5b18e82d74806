// Stand-in for the engine's growable list of ints.
package com.nornetor.engine.util;

public class IntList {
	private int[] data;
	private int size;
	private final int growBy;

	public IntList(int capacity, int growBy) {
		data = new int[Math.max(capacity, 0)];
		this.growBy = growBy;
	}

	public int size() {
		return size;
	}

	public int capacity() {
		return data.length;
	}

	public int get(int index) {
		if (index < 0 || index >= size)
			throw new IndexOutOfBoundsException(index + " of " + size);
		return data[index];
	}

	public int first() {
		return get(0);
	}

	public int last() {
		return get(size - 1);
	}

	public boolean contains(int value) {
		for (int i = 0; i < size; i++)
			if (data[i] == value)
				return true;
		return false;
	}

	public void add(int value) {
		ensure(size + 1);
		data[size++] = value;
	}

	public void addAll(IntList other) {
		addRange(other, 0, other.size);
	}

	/** Appends other's values from index from, count of them. */
	public void addRange(IntList other, int from, int count) {
		if (from < 0 || count < 0 || from + count > other.size)
			throw new IndexOutOfBoundsException(from + "+" + count + " of " + other.size);
		ensure(size + count);
		System.arraycopy(other.data, from, data, size, count);
		size += count;
	}

	public void clear() {
		size = 0;
	}

	/** The live backing array; only the first size() entries are in the list. */
	public int[] getArray() {
		return data;
	}

	public int[] array() {
		return getArray();
	}

	private void ensure(int needed) {
		if (needed > data.length) {
			int grown = data.length + Math.max(growBy, 1);
			int[] bigger = new int[Math.max(needed, Math.max(grown, data.length * 2))];
			System.arraycopy(data, 0, bigger, 0, size);
			data = bigger;
		}
	}
}
