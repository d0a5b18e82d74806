// Stand-in for the engine's view frustum.
package com.nornetor.engine.math.geom;

public class Frustum {
	public final Plane[] planes = new Plane[6];

	public Frustum() {
		for (int i = 0; i < planes.length; i++)
			planes[i] = new Plane();
	}
}
