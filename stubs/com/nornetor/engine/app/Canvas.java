// Stand-in for the engine's canvas: the layer sets screens draw into, by id.
package com.nornetor.engine.app;

import java.util.HashMap;

import com.nornetor.engine.gfx.LayerSet;

public class Canvas {
	private final HashMap<Integer, LayerSet> layers = new HashMap<>();

	/** The layer set under the id, made the first time it is asked for. */
	public Object layer(int id) {
		return layers.computeIfAbsent(id, LayerSet::new);
	}
}
