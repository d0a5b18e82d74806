/*
 * Tests Camera's projection, picking ray and frustum planes after the same setup as a 480 by 800
 * view, plus copying the camera and turning its frustum off.
 */
package com.nornetor.vertex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.nornetor.engine.graphics.Screen;
import com.nornetor.engine.math.geom.Plane;
import com.nornetor.engine.math.geom.Ray;
import com.nornetor.engine.math.matrix.Matrix;
import org.junit.Before;
import org.junit.Test;

public class CameraTest {
	/**
	 * Tolerance for float rounding in the expected values.
	 */
	private static final float E = 1e-4f;
	private final Camera camera = new Camera(new RenderContext(4));

	/** As SpinRenderer on resize: a 480x800 view (aspect 0.6), 90 degrees across, board depth 10.1. */
	@Before
	public void setUpAsSpinRendererDoes() {
		Screen.width = 480;
		Screen.height = 800;
		float ar = 480f / 800f, rear = 10.1f;
		// Moves the camera 10.1 / 2 * 0.6 = 3.03 along z, so the ray's origin z is -0.1 + 3.03 =
		// 2.93.
		camera.getTransform().translate(1, 0, 0, rear / 2 * ar);
		camera.setFrustum(Camera.fovFromScale(1.5707964f, ar), ar, 0.1f, rear);
	}

	/** tan of half the height's angle is 1/0.6; depth (f+n)/(n-f) = -1.02, 2fn/(n-f) = -0.202. */
	@Test
	public void projectionIsNinetyDegreesAcross() {
		assertArrayEquals(new float[] { 1, 0, 0, 0, 0, 0.6f, 0, 0, 0, 0, -1.02f, -1, 0, 0, -0.202f, 0 },
				elements(camera.getProjectionMatrix()), E);
	}

	/** Top right pixel: near point (0.1, 0.1/0.6, -0.1), far point 101 times it, moved 3.03 along z. */
	@Test
	public void rayThroughTheCornerRunsFromNearToFar() {
		Ray ray = new Ray();
		camera.transformBounds(480, 0, camera.getTransform(), ray);
		assertArrayEquals(new float[] { 0.1f, 1 / 6f, 2.93f }, ray.origin, E);
		// The direction is the far point minus the near point, not unit length: (10.1 - 0.1, 101/6
		// - 1/6, -10.1 + 0.1); the looser tolerance suits its larger size.
		assertArrayEquals(new float[] { 10f, 100 / 6f, -10f }, ray.direction, 1e-3f);
	}

	/** Sides at 45 degrees; top and bottom where y = 5/3 of -z, so their normals are (0, ±3, -5)/sqrt(34). */
	@Test
	public void frustumPlanesFaceInward() {
		float s = (float) Math.sqrt(0.5), t = (float) (3 / Math.sqrt(34)), u = (float) (-5 / Math.sqrt(34));
		// Order near, far, left, right, bottom, top, each with its inside where ax + by + cz + d
		// >= 0, in the camera's own space: the 3.03 move doesn't show in d.
		float[][] expected = { { 0, 0, -1, -0.1f }, { 0, 0, 1, 10.1f }, { s, 0, -s, 0 }, { -s, 0, -s, 0 },
				{ 0, t, u, 0 }, { 0, -t, u, 0 } };
		Plane[] planes = camera.getFrustum().planes;
		for (int i = 0; i < 6; i++)
			assertArrayEquals(expected[i], new float[] { planes[i].a, planes[i].b, planes[i].c, planes[i].d }, E);
	}

	/** A copy made before the projection is built builds the same one, and has a frustum of its own. */
	@Test
	public void copyKeepsDepthRangeAndFrustum() {
		camera.setFrustumWithDepth(1.2f, 0.6f, 0.1f, 10.1f, 0.5f, 0.5f);
		Camera copy = (Camera) camera.copy();
		assertArrayEquals(elements(camera.getProjectionMatrix()), elements(copy.getProjectionMatrix()), 0);
		// Plane 1 is the far plane, so its d is the far depth 10.1.
		assertEquals(10.1f, copy.getFrustum().planes[1].d, 0);
	}

	@Test
	public void aDisabledFrustumStaysNullWhenTheViewChanges() {
		camera.setFrustumEnabled(false);
		camera.setFrustum(1.2f, 0.6f, 0.1f, 10.1f);
		assertNull(camera.getFrustum());
	}

	/**
	 * Reads the 16 elements in the index order that Matrix.get uses.
	 */
	private static float[] elements(Matrix m) {
		float[] e = new float[16];
		for (int i = 0; i < 16; i++)
			e[i] = m.get(i);
		return e;
	}
}
