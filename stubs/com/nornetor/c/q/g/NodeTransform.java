// Stand-in for the engine's node transform: position, rotation per axis and scale as plain numbers.
package com.nornetor.c.q.g;

import com.nornetor.core.math.geom.Transform;
import com.nornetor.engine.math.geom.Position;

public class NodeTransform extends Position
		implements Transform, com.nornetor.engine.math.transform.Transform, com.nornetor.core.geom.transform.MatrixStack {
	private final float[] rotation = new float[3];
	private final float[] scale = { 1, 1, 1 };

	@Override
	public void setPosition(float x, float y, float z) {
		set(x, y, z);
	}

	/** Sets the rotation (radians) about axis 0, 1 or 2 (x, y, z). */
	public void setRotation(int axis, float angle) {
		rotation[axis] = angle;
	}

	@Override
	public void setScale(float s) {
		setScale(s, s, s);
	}

	/** Sets the position along one axis (0, 1 or 2). */
	public void setPosition(int axis, float value) {
		if (axis == 0)
			x = value;
		else if (axis == 1)
			y = value;
		else
			z = value;
	}

	@Override
	public void setTranslation(float x, float y, float z) {
		set(x, y, z);
	}

	/** Sets the scale. */
	@Override
	public void setScale(float x, float y, float z) {
		scale[0] = x;
		scale[1] = y;
		scale[2] = z;
	}

	@Override
	public void translate(float x, float y, float z) {
		set(this.x + x, this.y + y, this.z + z);
	}

	@Override
	public void scale(float x, float y, float z) {
		setScale(scale[0] * x, scale[1] * y, scale[2] * z);
	}

	public float getRotation(int axis) {
		return rotation[axis];
	}

	public float getScale(int axis) {
		return scale[axis];
	}

	/** Back to no offset, no rotation and scale 1. */
	public void reset() {
		set(0, 0, 0);
		java.util.Arrays.fill(rotation, 0);
		java.util.Arrays.fill(scale, 1);
	}

	public void copyFrom(NodeTransform other) {
		set(other.x, other.y, other.z);
		System.arraycopy(other.rotation, 0, rotation, 0, 3);
		System.arraycopy(other.scale, 0, scale, 0, 3);
	}
}
