// Stand-in for the engine's node transform.
package com.nornetor.engine.math.matrix;

public class Transform extends AffineTransform {
	@Override
	public Object copy() {
		Transform copy = new Transform();
		copy.set(this);
		return copy;
	}
}
