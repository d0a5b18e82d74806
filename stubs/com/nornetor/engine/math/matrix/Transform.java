// Stand-in for the engine's node transform.
package com.nornetor.engine.math.matrix;

/** Besides the matrix steps: scale, rotate in the plane, setPosition and rotateAxis as named here. */
public class Transform extends AffineTransform {
	/** Scales by (x, y, z); mode as for rotate and translate. */
	public final void scale(int mode, float x, float y, float z) {
		join(mode, new float[] { x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1 });
	}

	/** Rotates by angle (radians) in the plane, about z; mode as for rotate and translate. */
	public final void rotate(int mode, float angle) {
		rotate(mode, angle, 0, 0, 1);
	}

	public final void setPosition(float x, float y, float z) {
		setTranslation(x, y, z);
	}

	public final void rotateAxis(int mode, float angle, float x, float y, float z) {
		rotate(mode, angle, x, y, z);
	}

	@Override
	public Object copy() {
		Transform copy = new Transform();
		copy.set(this);
		return copy;
	}
}
