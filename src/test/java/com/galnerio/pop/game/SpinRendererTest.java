/*
 * Starts the activity under Robolectric and drives its loop through the intro and into a round. It
 * then checks that the board camera's projection matrix and the top plane of its frustum match
 * values worked out from the decor view's aspect ratio. The tap sequence mirrors the one RoundTest
 * uses to reach a round.
 */
package com.galnerio.pop.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.meltevex.app.PopBActivity;
import com.nornetor.android.appcore.AppLoop;
import com.nornetor.engine.math.geom.Plane;
import com.nornetor.engine.math.matrix.Matrix;
import com.nornetor.vertex.Camera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpinRendererTest {

	/** Into a round through the loop: the board camera sees 90 degrees across the activity's view. */
	@Test
	public void theBoardCameraIsSetUpForTheViewOnceARoundIsPlayed() {
		PopBActivity app = Robolectric.buildActivity(PopBActivity.class).setup().get();
		AppLoop loop = app.getLoop();
		// Sixty 50 ms ticks cover the 3000 ms that pass before the intro takes taps, the same span
		// RoundTest's start helper ticks through.
		for (int t = 0; t < 3000; t += 50)
			loop.tick(50);
		loop.tap(); // the intro's pick
		loop.tap(); // play
		loop.tap(); // the bonus screen begins the round
		loop.tick(50);
		View view = app.getWindow().getDecorView();
		// The aspect ratio is width over height. For example, a 480 by 800 view gives 0.6, so the
		// expected y scale would be 0.6.
		float ar = (float) view.getWidth() / view.getHeight();
		Camera camera = app.getContext().getRenderContext().getCamera();
		// x scale cot(45 degrees) = 1; the height's half angle has tan 1 / ar, so the y scale is ar
		Matrix projection = camera.getProjectionMatrix();
		assertEquals(1, projection.get(0), 1e-4f);
		assertEquals(ar, projection.get(5), 1e-4f);
		// the top side, where y = -z / ar, faces inward: normal (0, ar, -1) / sqrt(ar^2 + 1)
		Plane top = camera.getFrustum().planes[4];
		// n normalizes (0, ar, -1). For ar = 0.6, n is about 1.166 and the expected plane is (0,
		// 0.514, -0.857, 0), with d 0 because the side plane passes through the camera's origin.
		float n = (float) Math.sqrt(ar * ar + 1);
		assertArrayEquals(new float[] { 0, ar / n, -1 / n, 0 }, new float[] { top.a, top.b, top.c, top.d }, 1e-4f);
	}
}
