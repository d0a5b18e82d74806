// Stand-in for the engine's node position.
package com.nornetor.engine.math.geom;

public class Position {
	public float x, y, z;

	public void set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
