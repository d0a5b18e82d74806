// Stand-in for the engine's scene base: a screen shown by type, built from the root screen's parts, closed with a next request.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.f;
import com.nornetor.c.c.i;
import com.nornetor.c.c.m;

/**
 * The runtime shows a scene made by the app's factory: onStart() builds it (child 0: b(), the background,
 * child 1: q_(), the layout entry, whose base calls a(layout); then the scene's entered hook), tick(ms) runs
 * it, tap(event) gives it input (the layout's listeners, then the scene), and once isClosed() it shows
 * next() (null: none). perform(element) runs a menu element's action (kind 2 opens actor target over this
 * scene). The scene is a layer and a board window for the actors it opens; its host is the root screen.
 */
public abstract class SceneBase extends com.nornetor.engine.scene.SceneNode
		implements com.nornetor.core.app.Layer, com.nornetor.core.app.window.BoardWindow {
	protected final av factory;
	protected final i data;
	private com.nornetor.c.aj.c[] tracks = new com.nornetor.c.aj.c[0];
	private com.nornetor.c.ak.a.i layout;
	private boolean closed;
	private m next;

	protected SceneBase(av factory, int type, int id, i data) {
		super(screen(factory), type, id);
		this.factory = factory;
		this.data = data != null ? data : new i(null, 0);
		this.data.t().bind(factory.stats());
	}

	private static Object screen(av factory) {
		return ((com.nornetor.engine.core.GameApp) factory.b().h()).getScreenRoot();
	}

	// Building

	@Override
	protected void initialize() {
		super.initialize();
		c(2, false);
		f background = b();
		if (background != null)
			a(0, background);
		f root = q_();
		if (root instanceof com.nornetor.c.ak.a.i)
			layout = (com.nornetor.c.ak.a.i) root;
		a(1, root);
		entered();
		aM();
	}

	/** The background node, or null. */
	protected f b() {
		return null;
	}

	/** Builds the layout: the root screen's entry 511/1, filled by a(layout). */
	protected f q_() {
		com.nornetor.c.ak.a.i entry = (com.nornetor.c.ak.a.i) z().a(511, 1);
		layout = entry;
		a(entry);
		return entry;
	}

	/** Fills the layout. */
	protected void a(com.nornetor.c.ak.a.i layout) {
	}

	/** Runs once the scene is built. */
	protected void entered() {
	}

	// Parts

	/** The root screen's resources. */
	public com.nornetor.c.ak.a.r z() {
		return o_();
	}

	/** The activity the app runs in. */
	public com.nornetor.c.c.a_2 h() {
		return factory.b().h();
	}

	/** The layout entry. */
	public com.nornetor.c.ak.a.i G() {
		return layout;
	}

	/** Keeps ids (pairs of key and secondary key) of parts the scene uses in slot. */
	public void a(int slot, com.nornetor.c.aj.c ids) {
		if (slot >= tracks.length)
			tracks = java.util.Arrays.copyOf(tracks, slot + 1);
		tracks[slot] = ids;
	}

	protected com.nornetor.c.aj.c track(int slot) {
		return slot < tracks.length ? tracks[slot] : null;
	}

	protected int trackCount() {
		return tracks.length;
	}

	/** Whether the scene covers the screens under it. */
	public void b(boolean opaque) {
	}

	public av getScreenFactory() {
		return factory;
	}

	/** The board (the delegate's world). */
	@Override
	public Object getBoard() {
		return ((com.nornetor.engine.core.app.GameDelegate) factory.b()).getBoard();
	}

	// Input and actions

	public void tap(com.nornetor.c.j.a event) {
		if (layout != null)
			layout.r().dispatch(event);
		if (!event.c)
			onTap(event);
	}

	/** Input no listener took. */
	protected void onTap(com.nornetor.c.j.a event) {
	}

	/** Runs element's action: kind 2 opens actor target (param) over this scene, and returns it. */
	public Object perform(com.nornetor.c.ak.a.e element) {
		com.nornetor.engine.ui.menu.MenuAction action = element.ao();
		if (!action.isEnabled() || action.getKind() != com.nornetor.engine.ui.menu.MenuAction.OPEN_ACTOR)
			return null;
		Object actor = factory.newActor(action.getTarget(), action.getParam(), this);
		if (actor instanceof com.nornetor.core.app.window.DialogWindow) {
			com.nornetor.c.q.c.b area = ((com.nornetor.engine.ui.menu.skin.SkinnedScreen) z()).area();
			((com.nornetor.core.app.window.DialogWindow) actor).open(area);
		}
		return actor;
	}

	// Closing

	protected void close(m next) {
		if (!closed) {
			closed = true;
			this.next = next;
		}
	}

	public boolean isClosed() {
		return closed;
	}

	/** The screen to show once closed, or null. */
	public m next() {
		return next;
	}
}
