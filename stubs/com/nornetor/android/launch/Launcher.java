// Stand-in for an Android device's launcher: starts the app's launcher activity under Robolectric and makes each line read a tap or a pick.
package com.nornetor.android.launch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.nornetor.android.appcore.AppCoreActivityAndroid;

/**
 * The device's clock runs with the wall clock. Each line read from standard input is a tap on the
 * activity, or, when it holds two numbers (an element's keys), a pick of what the shown screen shows
 * under them; at most one line per TAP_GAP_MS of the device's time (lines typed ahead wait their turn).
 * The run ends once the input has ended and every line has been acted on.
 */
public class Launcher {
	public static final int TAP_GAP_MS = 500;
	private static final int FRAME_MS = 20;
	private static final Object END = new Object();

	public static void main(String[] args) throws Exception {
		Result result = new JUnitCore().run(Request.runner(new RobolectricTestRunner(Launcher.class)));
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		// Robolectric keeps its main thread alive: end the program here.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		final LinkedBlockingQueue<Object> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (IOException e) {
				System.err.println("input: " + e);
			}
			lines.add(END);
		});
		reader.setDaemon(true);
		reader.start();

		android.content.Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		System.out.println("Each line typed is a tap, or with an element's two keys (508 37) picks it; the program ends with the input (Ctrl-D).");
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();

		long wall = System.nanoTime(), lastTap = SystemClock.uptimeMillis() - TAP_GAP_MS;
		while (true) {
			Thread.sleep(FRAME_MS);
			long now = System.nanoTime();
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - wall));
			wall = now;
			if (SystemClock.uptimeMillis() - lastTap < TAP_GAP_MS)
				continue;
			Object line = lines.poll();
			if (line == END)
				break;
			if (line == null)
				continue;
			lastTap = SystemClock.uptimeMillis();
			String[] keys = ((String) line).trim().split("\\s+");
			if (((String) line).matches("\\s*\\d+\\s+\\d+\\s*"))
				((AppCoreActivityAndroid) activity).getLoop().pick(Integer.parseInt(keys[0]), Integer.parseInt(keys[1]));
			else {
				activity.dispatchTouchEvent(MotionEvent.obtain(lastTap, lastTap, MotionEvent.ACTION_DOWN, 0, 0, 0));
				activity.dispatchTouchEvent(MotionEvent.obtain(lastTap, lastTap, MotionEvent.ACTION_UP, 0, 0, 0));
			}
		}
	}
}
