/*
 * Keeps a single busy flag: start sets it to the loop argument and reset clears it.
 */
package com.nornetor.level;

/**
 * Plays a game's sounds. Nothing is heard: a looping sound keeps it busy
 * until reset.
 */
public class ProgressTracker {

	private boolean looping;

	public ProgressTracker(LevelGame game) {
	}

	/**
	 * Stops the sound.
	 */
	public void reset() {
		looping = false;
	}

	public boolean isBusy() {
		return looping;
	}

	public void start(int channel, int id, int priority, boolean loop, Object data) {
		// A non-looping start clears the flag, so the tracker is busy only after a looping start,
		// until reset or another non-looping start.
		looping = loop;
	}

}
