// Stand-in for the engine's pointer listener.
package com.nornetor.engine.input;

public interface PointerListener {
	boolean acceptPointer(PointerAction action, int x, int y);

	void handlePointer(PointerAction action, int x, int y);
}
