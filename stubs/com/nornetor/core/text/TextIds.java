// Stand-in for the engine's text ids: an indexed id counts on from its base.
package com.nornetor.core.text;

import com.nornetor.core.res.ResourceId;

public final class TextIds {
	private TextIds() {
	}

	public static int indexed(int base, int index) {
		return ResourceId.withIndex(base, index);
	}
}
