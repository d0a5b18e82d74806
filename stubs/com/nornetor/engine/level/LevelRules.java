// Stand-in for the engine's level rules: which (key, value) pairs the user has unlocked.
package com.nornetor.engine.level;

import java.util.HashSet;

public final class LevelRules {
	private static final HashSet<Long> unlocked = new HashSet<>();

	private LevelRules() {
	}

	private static long pair(int key, int value) {
		return ((long) key << 32) | (value & 0xffffffffL);
	}

	/** Whether the pair is still locked: every pair is until unlocked. */
	public static synchronized boolean isLocked(int key, int value) {
		return !unlocked.contains(pair(key, value));
	}

	public static synchronized void unlock(int key, int value) {
		unlocked.add(pair(key, value));
	}

	/** Locks every pair again. */
	public static synchronized void reset() {
		unlocked.clear();
	}
}
