// Stand-in for the engine's input listener list of a menu entry: each event goes to every listener, in order.
package com.nornetor.engine.event;

import java.util.ArrayList;

public class TapListeners {
	private final ArrayList<com.nornetor.c.j.b> listeners = new ArrayList<>();

	/** Adds the listener (once). */
	public void a(com.nornetor.c.j.b listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	/** Tells each listener of the event. */
	public void dispatch(com.nornetor.c.j.a event) {
		for (com.nornetor.c.j.b l : listeners.toArray(new com.nornetor.c.j.b[0]))
			l.a(event);
	}
}
