// Stand-in for the engine's geometry helpers.
package com.nornetor.core.math.geom;

import com.nornetor.core.util.CopyUtil;

public final class GeomUtil {
	private GeomUtil() {
	}

	public static Object copyOf(Object object) {
		return CopyUtil.copyOf(object);
	}
}
