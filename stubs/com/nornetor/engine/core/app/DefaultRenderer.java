// Stand-in for the engine's default renderer: draws nothing and prints one line for each screen shown and each state entered.
package com.nornetor.engine.core.app;

import com.nornetor.engine.render.RenderContext;
import com.nornetor.engine.render.Renderer;

public class DefaultRenderer implements Renderer {
	private final RenderContext context;

	public DefaultRenderer(RenderContext context) {
		this.context = context;
	}

	@Override
	public void showScreen(int type) {
		context.getOutput().println("screen " + type);
	}

	@Override
	public void enterState(int state) {
		context.getOutput().println("state " + state);
	}
}
