// Stand-in for the engine's default renderer: draws nothing and prints one line for each screen shown, state entered, actor opened and purchase answered.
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

	@Override
	public void openActor(int id) {
		context.getOutput().println("actor " + id);
	}

	@Override
	public void answerPurchase(String product, boolean owned) {
		context.getOutput().println("purchase " + product + (owned ? " owned" : " unpaid"));
	}
}
