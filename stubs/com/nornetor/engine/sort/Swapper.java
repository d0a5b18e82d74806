// Stand-in for the engine's swap callback used while sorting.
package com.nornetor.engine.sort;

public interface Swapper {
	void swap(int a, int b);
}
