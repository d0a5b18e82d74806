// Stand-in for the engine's input listener list of a menu entry: each event goes to every listener, in order.
package com.nornetor.engine.event;

import java.util.ArrayList;

import com.nornetor.c.j.InputEvent;
import com.nornetor.c.j.InputListener;

public class TapListeners {
	private final ArrayList<InputListener> listeners = new ArrayList<>();

	/** Adds the listener (once). */
	public void addListener(InputListener listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	/** Tells each listener of the event. */
	public void dispatch(InputEvent event) {
		for (InputListener l : listeners.toArray(new InputListener[0]))
			l.onInput(event);
	}
}
