// Stand-in for the engine's sprite: a drawable node (com.nornetor.c.ab.NodeBase implements it).
package com.nornetor.engine.scene;

public interface Sprite {
	/** Measures the sprite so that bounds() is current. */
	void measure();

	com.nornetor.engine.math.shape.Bounds bounds();

	/** The sprite's drawing matrix. */
	com.nornetor.engine.math.matrix.Transform transform();

	void add(Sprite child);

	void setOption(int group, int bits);
}
