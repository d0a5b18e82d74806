// Stand-in for the engine's 4x4 matrix with projections.
package com.nornetor.engine.math.matrix;

public class Matrix4 extends AffineTransform {
	@Override
	public Object copy() {
		Matrix4 copy = new Matrix4();
		copy.set(this);
		return copy;
	}

	public final void setTransform(AffineTransform source) {
		set(source);
	}

	public final float element(int index) {
		return get(index);
	}

	/** A parallel projection of a view volume height high and aspect * height wide. */
	public final void setParallel(float height, float aspect, float near, float far) {
		java.util.Arrays.fill(m, 0.0F);
		m[0] = 2.0F / (aspect * height);
		m[5] = 2.0F / height;
		m[10] = -2.0F / (far - near);
		m[14] = -(far + near) / (far - near);
		m[15] = 1.0F;
	}

	/** A perspective projection of vertical field of view fovy (radians) looking down -z. */
	public final void setPerspective(float fovy, float aspect, float near, float far) {
		float f = (float) (1.0 / Math.tan(fovy / 2.0));
		java.util.Arrays.fill(m, 0.0F);
		m[0] = f / aspect;
		m[5] = f;
		m[10] = (far + near) / (near - far);
		m[11] = -1.0F;
		m[14] = 2.0F * far * near / (near - far);
	}

	/** As setPerspective, with the device depth then mapped to depth * scale + offset. */
	public final void setPerspectiveDepth(float fovy, float aspect, float near, float far, float scale, float offset) {
		setPerspective(fovy, aspect, near, far);
		for (int col = 0; col < 4; col++)
			m[col * 4 + 2] = scale * m[col * 4 + 2] + offset * m[col * 4 + 3];
	}

	/** Replaces the matrix by its inverse (Gauss-Jordan elimination with partial pivoting). */
	public final void invert() {
		double[][] a = new double[4][8];
		for (int r = 0; r < 4; r++) {
			for (int c = 0; c < 4; c++)
				a[r][c] = m[c * 4 + r];
			a[r][4 + r] = 1.0;
		}
		for (int c = 0; c < 4; c++) {
			int pivot = c;
			for (int r = c + 1; r < 4; r++)
				if (Math.abs(a[r][c]) > Math.abs(a[pivot][c]))
					pivot = r;
			double[] t = a[c];
			a[c] = a[pivot];
			a[pivot] = t;
			double p = a[c][c];
			for (int k = 0; k < 8; k++)
				a[c][k] /= p;
			for (int r = 0; r < 4; r++) {
				double factor = a[r][c];
				if (r != c && factor != 0.0)
					for (int k = 0; k < 8; k++)
						a[r][k] -= factor * a[c][k];
			}
		}
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 4; c++)
				m[c * 4 + r] = (float) a[r][4 + c];
	}
}
