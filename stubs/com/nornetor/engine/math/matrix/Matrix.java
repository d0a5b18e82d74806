// Stand-in for the engine's 4x4 matrix.
package com.nornetor.engine.math.matrix;

import com.nornetor.engine.common.Copyable;

/** Sixteen elements in column-major order (element col*4+row), the identity at first. */
public abstract class Matrix implements Copyable {
	protected final float[] m = new float[16];

	protected Matrix() {
		m[0] = m[5] = m[10] = m[15] = 1.0F;
	}

	public final float get(int index) {
		return m[index];
	}

	public final void set(Matrix source) {
		System.arraycopy(source.m, 0, m, 0, 16);
	}

	/**
	 * Multiplies count vectors of size components, packed from offset, in place. Missing
	 * components are taken from (0, 0, 0, 1).
	 */
	public final void transform(float[] v, int offset, int count, int size) {
		float[] in = new float[4];
		for (int n = 0; n < count; n++, offset += size) {
			for (int c = 0; c < 4; c++)
				in[c] = c < size ? v[offset + c] : (c == 3 ? 1.0F : 0.0F);
			for (int r = 0; r < size; r++)
				v[offset + r] = m[r] * in[0] + m[4 + r] * in[1] + m[8 + r] * in[2] + m[12 + r] * in[3];
		}
	}
}
