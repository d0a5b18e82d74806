// Stand-in for the engine's game world scene: menu elements from its id lists, a play gate, and starting a game.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.f;
import com.nornetor.c.ak.a.e;
import com.nornetor.c.c.i;

/**
 * a(layout) makes an element for each pair of each id list (a(layout, slot, index)) and keeps it (c(e)).
 * After the build, a(content, font) and b(content, font) decorate the content. V() starts a game when
 * d() allows: the delegate's createGame(), the level's newGame(0), the game started (onStart) and kept
 * by the factory; the scene then goes on to the bonus screen (2015). c() runs when the scene is entered;
 * a(event) is its input listener hook.
 */
public class z extends SceneBase implements com.nornetor.c.j.b {
	/** The screen shown once a game is started. */
	public static final int PLAY_SCREEN = 2015;
	private final java.util.ArrayList<e> elements = new java.util.ArrayList<>();
	public z(av factory, int type, int id, i data) {
		super(factory, type, id, data);
	}

	/** The scene's data. */
	public i l() {
		return data;
	}

	/** Whether the scene may start a game by itself. */
	public void c(boolean autoPlay) {
	}

	/** Keeps the element as one of the scene's. */
	public void c(e element) {
		if (!elements.contains(element))
			elements.add(element);
	}

	@Override
	protected void a(com.nornetor.c.ak.a.i layout) {
		super.a(layout);
		for (int slot = 0; slot < trackCount(); slot++) {
			com.nornetor.c.aj.c ids = track(slot);
			for (int index = 0; ids != null && 2 * index + 1 < ids.size(); index++) {
				e element = a(layout, slot, index);
				if (element != null)
					c(element);
			}
		}
	}

	/** The element for pair index of id list slot: a menu element of spec (508, key); null for other keys. */
	protected e a(com.nornetor.c.ak.a.i layout, int slot, int index) {
		com.nornetor.c.aj.c ids = track(slot);
		if (ids == null || 2 * index + 1 >= ids.size() || ids.get(2 * index) != 508)
			return null;
		return z().f(ids.get(2 * index + 1));
	}

	/** The main element: the first of id list 0, its label in font. */
	public e b(com.nornetor.c.n.b.c font) {
		e element = a(G(), 0, 0);
		if (element != null)
			element.setLabel(label(font));
		return element;
	}

	/** The element of spec (508, key) with a label in font, or null when there is no such spec. */
	public e a(com.nornetor.c.c.a_2 activity, int key, com.nornetor.c.n.b.c font) {
		if (z().k(508, key) == null)
			return null;
		e element = z().f(key);
		element.setLabel(label(font));
		return element;
	}

	/** A pulse node showing the scene's caption in font. */
	public f a(com.nornetor.c.n.b.c font) {
		return new com.nornetor.c.n.o(z(), getType(), 0, label(font));
	}

	/** The scene's caption (the text of its type id) in font. */
	private com.nornetor.c.n.c.x label(com.nornetor.c.n.b.c font) {
		com.nornetor.c.n.c.x label = z().p();
		label.a(z().i(getType()), font, 36);
		return label;
	}

	protected void a(com.nornetor.c.ab.a_2 content, com.nornetor.c.n.b.c font) {
	}

	protected void b(com.nornetor.c.ab.a_2 content, com.nornetor.c.n.b.c font) {
	}

	@Override
	protected void entered() {
		super.entered();
		f content = G() != null ? G().n() : null;
		com.nornetor.c.n.b.c font = z().a(9);
		a((com.nornetor.c.ab.a_2) content, font);
		b((com.nornetor.c.ab.a_2) content, font);
		c();
	}

	/** Runs when the scene is entered. */
	public void c() {
	}

	/** Whether play is allowed. */
	protected boolean d() {
		return true;
	}

	/** Starts a game; false when none could be (one is already started, or the level refused it). */
	public boolean V() {
		if (isClosed())
			return false;
		com.nornetor.engine.core.app.GameDelegate delegate = (com.nornetor.engine.core.app.GameDelegate) factory.b();
		com.nornetor.engine.game.Game game = delegate.createGame();
		com.nornetor.level.LevelGame model = ((com.nornetor.level.i) game).newGame(0);
		if (model == null)
			return false;
		model.onStart();
		factory.setGame(game);
		close(new com.nornetor.c.c.m(PLAY_SCREEN, 0, new i(data.getNext(), getType())));
		return true;
	}

	@Override
	public void a(com.nornetor.c.j.a event) {
	}
}
