// Stand-in for the engine's ad placement: where an ad of a network's unit may be shown.
package com.nornetor.core.ads;

public class AdPlacement {
	private final int id;
	private final String unitId;
	private final int format, position;

	public AdPlacement(int id, String unitId, int format, int position) {
		this.id = id;
		this.unitId = unitId;
		this.format = format;
		this.position = position;
	}

	public int getId() {
		return id;
	}

	public String getUnitId() {
		return unitId;
	}
}
