// Stand-in for the engine's level progress: which level, how many, and the time left to the next.
package com.nornetor.engine.level;

public interface LevelProgress {
	int getIndex();

	int getCount();

	int getWidth();

	/** Milliseconds to the next level, or Integer.MIN_VALUE when not known. */
	int getRemaining();
}
