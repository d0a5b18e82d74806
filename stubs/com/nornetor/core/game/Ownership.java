// Stand-in for the engine's ownership record of a component: flag bits granted under one kind.
package com.nornetor.core.game;

public class Ownership {
	private int bits;

	public boolean hasFlag(int flag) {
		return (bits & flag) == flag;
	}
}
