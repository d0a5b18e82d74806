// Stand-in for the engine's input event: its type bits, whether it was handled, and by whom.
package com.nornetor.c.j;

public class InputEvent {
	/** Type bits. */
	public int a;
	/** True once handled. */
	public boolean c;

	public InputEvent(int type) {
		a = type;
	}

	/** Marks the event handled by handler. */
	public void markHandled(Object handler) {
		c = true;
	}
}
