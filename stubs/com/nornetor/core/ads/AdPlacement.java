// Stand-in for the engine's ad placement: where an ad of a network's unit may be shown.
package com.nornetor.core.ads;

public class AdPlacement {
	private final int id;

	public AdPlacement(int id, String unitId, int format, int position) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
