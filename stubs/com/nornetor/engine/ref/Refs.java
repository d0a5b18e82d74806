// Stand-in for the engine's reference bookkeeping.
package com.nornetor.engine.ref;

import com.nornetor.engine.resource.Resource;

public final class Refs {
	private Refs() {
	}

	/** Makes owner hold newRef in place of oldRef: retains newRef, releases oldRef, returns newRef. */
	public static Resource assign(Object owner, Resource newRef, Resource oldRef) {
		if (newRef != oldRef) {
			if (newRef != null)
				newRef.retain();
			if (oldRef != null)
				oldRef.release();
		}
		return newRef;
	}
}
