// Stand-in for the engine's runtime: holds the one engine object stats and themes are kept in.
package com.nornetor.engine.core.app;

import com.nornetor.core.engine.Engine;

public class AppRuntime {
	private final Engine engine = new Engine();

	public Engine getEngine() {
		return engine;
	}
}
