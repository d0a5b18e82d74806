package com.nornetor.level;

/**
 * Plays a game's sounds. Nothing is heard: it keeps the sound asked for
 * last, and a looping sound keeps it busy until reset.
 */
public class ProgressTracker {

	private int soundId = -1;
	private boolean looping;

	public ProgressTracker(LevelGame game) {
	}

	/**
	 * Stops the sound.
	 */
	public void reset() {
		soundId = -1;
		looping = false;
	}

	public boolean isBusy() {
		return looping;
	}

	public void start(int channel, int id, int priority, boolean loop, Object data) {
		soundId = id;
		looping = loop;
	}

}
