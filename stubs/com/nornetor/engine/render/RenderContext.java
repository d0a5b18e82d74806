// Stand-in for the engine's render context; nothing is drawn, so it holds where a renderer reports what it shows.
package com.nornetor.engine.render;

import java.io.PrintStream;

public class RenderContext {
	private final PrintStream out;

	public RenderContext(PrintStream out) {
		this.out = out;
	}

	public PrintStream getOutput() {
		return out;
	}
}
