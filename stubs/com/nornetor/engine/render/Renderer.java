// Stand-in for the engine's renderer: told of each screen shown, each state the round enters, each actor opened and each purchase's answer.
package com.nornetor.engine.render;

public interface Renderer {
	void showScreen(int type);

	void enterState(int state);

	/** An actor opened over the screen shown. */
	void openActor(int id);

	/** The answer to a purchase asked for: whether the user owns the product now. */
	void answerPurchase(String product, boolean owned);
}
