// Stand-in for the engine's layer set: the drawing layers under one canvas id.
package com.nornetor.engine.gfx;

public class LayerSet {
	private final int id;

	public LayerSet(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
