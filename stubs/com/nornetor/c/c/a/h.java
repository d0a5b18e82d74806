// Stand-in for the engine's play entry scene (bonus): shown once a game is started; a tap begins play, then it goes on.
package com.nornetor.c.c.a;

import com.nornetor.c.c.i;
import com.nornetor.c.c.m;

/**
 * a() runs once the scene is built. A tap begins play on the game's model (beginPlay). W() closes it: the
 * model enters state 2 (play) and the scene goes on to the HUD (2016), the request shaped by a(game, m).
 * a and b are the scene's own id lists (empty), which c(slot, ids) keeps like a(slot, ids).
 */
public class h extends SceneBase {
	/** The screen shown during play. */
	public static final int HUD_SCREEN = 2016;
	protected final com.nornetor.c.aj.c a = new com.nornetor.c.aj.c(0, 2);
	protected final com.nornetor.c.aj.c b = new com.nornetor.c.aj.c(0, 2);

	public h(av factory, int type, int id, i data) {
		super(factory, type, id, data);
	}

	public void c(int slot, com.nornetor.c.aj.c ids) {
		a(slot, ids);
	}

	/** The game being played. */
	public com.nornetor.engine.game.Game V() {
		return factory.getGame();
	}

	@Override
	protected void entered() {
		super.entered();
		a();
	}

	/** Runs once the scene is built. */
	protected void a() {
	}

	/** Shows node in the layout's content. */
	public void a(com.nornetor.c.ab.f node) {
		com.nornetor.c.ak.a.i layout = G();
		com.nornetor.c.ab.f content = layout.n();
		if (content == null) {
			content = z().l(1);
			layout.b(content);
		}
		if (content.addChild(node) < 0) {
			content.c(content.getCapacity() + 1, true);
			content.addChild(node);
		}
		if (node instanceof com.nornetor.engine.widget.Widget)
			((com.nornetor.engine.widget.Widget) node).onEnter();
	}

	@Override
	protected void onTap(com.nornetor.c.j.a event) {
		com.nornetor.engine.game.Game game = V();
		if (game != null && game.w() != null)
			game.w().beginPlay();
	}

	/** Closes the scene: play starts and the HUD follows. */
	public void W() {
		if (isClosed())
			return;
		com.nornetor.engine.game.Game game = V();
		if (game != null && game.w() != null)
			game.w().setState(2);
		close(a(game, new m(HUD_SCREEN, 0, new i(data.getNext(), getType()))));
	}

	/** Shapes the request that follows the scene. */
	protected m a(com.nornetor.c.l.o game, m transition) {
		return transition;
	}
}
