// Stand-in for the engine's widget animator: nothing reads its time, so starting it keeps nothing.
package com.nornetor.engine.widget;

public class Animator {
	public void start() {
	}
}
