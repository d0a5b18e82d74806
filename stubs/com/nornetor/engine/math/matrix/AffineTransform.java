// Stand-in for the engine's affine transform.
package com.nornetor.engine.math.matrix;

/**
 * Rotations and translations join the matrix in one of two orders: mode 1 applies the step after
 * the present transform (in the parent's frame), any other mode before it (in the local frame).
 */
public abstract class AffineTransform extends Matrix {
	public final void setIdentity() {
		java.util.Arrays.fill(m, 0.0F);
		m[0] = m[5] = m[10] = m[15] = 1.0F;
	}

	public final boolean isIdentity() {
		for (int i = 0; i < 16; i++)
			if (m[i] != (i % 5 == 0 ? 1.0F : 0.0F))
				return false;
		return true;
	}

	/** Rotates by angle (radians) about the axis (x, y, z). */
	public final void rotate(int mode, float angle, float x, float y, float z) {
		float len = (float) Math.sqrt(x * x + y * y + z * z);
		x /= len;
		y /= len;
		z /= len;
		float c = (float) Math.cos(angle), s = (float) Math.sin(angle), t = 1.0F - c;
		join(mode, new float[] { t * x * x + c, t * x * y + s * z, t * x * z - s * y, 0,
				t * x * y - s * z, t * y * y + c, t * y * z + s * x, 0,
				t * x * z + s * y, t * y * z - s * x, t * z * z + c, 0,
				0, 0, 0, 1 });
	}

	/** Sets the translation, keeping rotation and scale. */
	public final void setTranslation(float x, float y, float z) {
		m[12] = x;
		m[13] = y;
		m[14] = z;
	}

	public final void translate(int mode, float x, float y, float z) {
		join(mode, new float[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, x, y, z, 1 });
	}

	protected final void join(int mode, float[] step) {
		float[] a = mode == 1 ? step : m.clone();
		float[] b = mode == 1 ? m.clone() : step;
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				m[col * 4 + row] = a[row] * b[col * 4] + a[4 + row] * b[col * 4 + 1] + a[8 + row] * b[col * 4 + 2] + a[12 + row] * b[col * 4 + 3];
	}
}
