// Stand-in for the engine's numeric resource ids: an indexed id counts on from its base.
package com.nornetor.core.res;

public final class ResourceId {
	private ResourceId() {
	}

	public static int withIndex(int base, int index) {
		return base + index;
	}
}
