// Stand-in for the engine's event dispatcher: runs each queued event in order, then empties the queue.
package com.nornetor.engine.event;

import com.nornetor.engine.util.ObjectList;

public final class EventDispatcher {
	private EventDispatcher() {
	}

	public static void dispatch(ObjectList queue) {
		for (int i = 0; i < queue.size(); i++)
			((Runnable) queue.get(i)).run();
		queue.clear();
	}
}
