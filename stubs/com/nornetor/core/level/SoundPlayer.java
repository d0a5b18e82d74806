// Stand-in for the engine's sound player.
package com.nornetor.core.level;

public interface SoundPlayer {
	void play(int id, int priority, boolean loop, Object data);

	/** Plays the sound once at the default priority. */
	default void play(int id) {
		play(id, 0, false, null);
	}
}
