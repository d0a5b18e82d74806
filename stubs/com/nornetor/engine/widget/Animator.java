// Stand-in for the engine's widget animator: started, it counts the milliseconds it has run.
package com.nornetor.engine.widget;

public class Animator {
	private boolean running;
	private int time;

	/** Starts (again) from 0. */
	public void start() {
		running = true;
		time = 0;
	}

	public void stop() {
		running = false;
	}

	public boolean isRunning() {
		return running;
	}

	public int getTime() {
		return time;
	}

	void advance(int ms) {
		if (running)
			time += ms;
	}
}
