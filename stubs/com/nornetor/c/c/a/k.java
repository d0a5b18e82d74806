// Stand-in for the engine's HUD scene: content drawn by phases over the game being played; closes when the game has a result.
package com.nornetor.c.c.a;

import com.nornetor.c.c.i;

/**
 * After the base layout, a(phase, content, font) is called for phases 0, 1, ... while it returns true.
 * c(..) adds the score counter (541), g(..) the results widget (540) attached to the game and the layout,
 * f(..) the first element of id list 0. Input no listener took goes to b(source, index, code). Once the
 * game's model has a result the level is ended (once, through the level handler's b()) and the scene goes on
 * to its data's next screen, or the game world (2004).
 */
public class k extends SceneBase {
	public k(av factory, int type, int id, i data, boolean visible) {
		super(factory, type, id, data);
		setVisible(visible);
	}

	@Override
	protected com.nornetor.c.ab.f q_() {
		com.nornetor.c.ab.f layout = super.q_();
		com.nornetor.c.ab.f content = z().l(4);
		G().b(content);
		com.nornetor.c.n.b.c font = z().a(8);
		for (int phase = 0; a(phase, (com.nornetor.c.ab.a_2) content, font); phase++)
			;
		return layout;
	}

	/** Draws phase into node; true while there are more phases. */
	protected boolean a(int phase, com.nornetor.c.ab.a_2 node, com.nornetor.c.n.b.c font) {
		return false;
	}

	protected void c(com.nornetor.c.ab.a_2 node, com.nornetor.c.n.b.c font) {
		add(node, (com.nornetor.c.ab.f) z().g(541));
	}

	protected void g(com.nornetor.c.ab.a_2 node, com.nornetor.c.n.b.c font) {
		Object results = z().g(540);
		com.nornetor.engine.game.Game game = factory.getGame();
		add(node, (com.nornetor.c.ab.f) results);
		if (results instanceof com.nornetor.engine.widget.Widget && game instanceof com.nornetor.engine.layout.Container) {
			com.nornetor.engine.widget.Widget widget = (com.nornetor.engine.widget.Widget) results;
			widget.attach((com.nornetor.engine.layout.Container) game, G());
			widget.onEnter();
		}
	}

	protected void f(com.nornetor.c.ab.a_2 node, com.nornetor.c.n.b.c font) {
		com.nornetor.c.aj.c ids = track(0);
		if (ids != null && ids.size() >= 2 && ids.get(0) == 508)
			add(node, z().f(ids.get(1)));
	}

	private static void add(com.nornetor.c.ab.a_2 node, com.nornetor.c.ab.f part) {
		com.nornetor.c.ab.f group = (com.nornetor.c.ab.f) node;
		if (part == null)
			return;
		if (group.addChild(part) < 0) {
			group.c(group.getCapacity() + 1, true);
			group.addChild(part);
		}
	}

	/** Whether the scene takes input from source (item index, code). */
	public boolean b(com.nornetor.c.af.a source, int index, int code) {
		return false;
	}

	@Override
	protected void onTap(com.nornetor.c.j.a event) {
		if (b(null, -1, event.a))
			event.a(this);
	}

	@Override
	protected void m_(int ms) {
		super.m_(ms);
		com.nornetor.engine.game.Game game = factory.getGame();
		if (game != null && game.w() != null && game.w().getResult() != -1 && !isClosed()) {
			((LevelHandler) game).b();
			close(data.getNext() != null ? data.getNext() : new com.nornetor.c.c.m(2004, 0, new i(null, getType())));
		}
	}
}
