// Stand-in for the engine's input event: its type bits, whether it was handled, and by whom.
package com.nornetor.c.j;

public class InputEvent {
	/** Type bits. */
	public int type;
	/** True once handled. */
	public boolean handled;

	public InputEvent(int type) {
		this.type = type;
	}

	/** Marks the event handled by handler. */
	public void markHandled(Object handler) {
		handled = true;
	}
}
