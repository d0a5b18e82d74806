// Stand-in for the engine's key requirement: a (key, value) pair that must be unlocked.
package com.nornetor.engine.core;

public class KeyRequirement {
	public KeyRequirement(int key, int value) {
	}
}
