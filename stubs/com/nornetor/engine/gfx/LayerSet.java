// Stand-in for the engine's layer set: the drawing layers under one canvas id.
package com.nornetor.engine.gfx;

public class LayerSet {
	public LayerSet(int id) {
	}
}
