// Stand-in for the engine's pointer actions.
package com.nornetor.engine.input;

public enum PointerAction {
	DOWN, MOVE, UP
}
