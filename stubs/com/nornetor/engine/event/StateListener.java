// Stand-in for the engine's state listener: told of each state a source enters.
package com.nornetor.engine.event;

public interface StateListener {
	/** source entered state value (field 0 is the state). */
	void onStateChanged(StateSource source, int field, int value);
}
