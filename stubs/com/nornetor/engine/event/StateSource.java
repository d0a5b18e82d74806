// Stand-in for the engine's state source: a component whose state changes listeners are told of.
package com.nornetor.engine.event;

public interface StateSource {
	void addStateListener(StateListener listener);
}
