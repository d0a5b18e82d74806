// Stand-in for the engine's screen factory: makes screens and actors by type for the app, and keeps the game being played.
package com.nornetor.c.c.a;

import com.nornetor.c.c.b;
import com.nornetor.c.c.i;
import com.nornetor.c.c.m;

/**
 * newActor(type, id, data) is the entry: createActor (which a subclass overrides for its actors) calls
 * a(type, id, data) (which a subclass overrides for its screens); the base a makes the engine's own 2019
 * scene. a(slot, ids) keeps id lists of parts the screens need (list 0: the parts each scene gets). The game started by a game world scene is
 * kept here for the scenes that follow (getGame).
 */
public class av implements com.nornetor.engine.app.ComponentFactory {
	private final b context;
	private com.nornetor.c.aj.c[] tracks = new com.nornetor.c.aj.c[0];
	private com.nornetor.engine.game.Game game;

	public av(b context) {
		this.context = context;
	}

	@Override
	public b b() {
		return context;
	}

	/** The app's config. */
	public com.nornetor.c.w.c t() {
		return (com.nornetor.c.w.c) ((com.nornetor.engine.core.AppSetup) context).getConfig();
	}

	/** The stats store: the runtime's engine object. */
	public com.nornetor.c.w.c stats() {
		return ((com.nornetor.engine.core.app.GameDelegate) context).getRuntime().getEngine();
	}

	/** Keeps ids (pairs of key and secondary key) in slot. */
	public void a(int slot, com.nornetor.c.aj.c ids) {
		if (slot >= tracks.length)
			tracks = java.util.Arrays.copyOf(tracks, slot + 1);
		tracks[slot] = ids;
	}

	/** The ids kept in slot, or null. */
	public com.nornetor.c.aj.c track(int slot) {
		return slot < tracks.length ? tracks[slot] : null;
	}

	/** Data whose next screen is type (made by data's scene type, if any). */
	public i a(i data, int type) {
		return new i(new m(type, 0, data), data == null ? 0 : data.q());
	}

	public final Object newActor(int type, int id, Object data) {
		return createActor(type, id, data);
	}

	protected Object createActor(int type, int id, Object data) {
		return a(type, id, data);
	}

	/** The base scenes: 2019; null for any other type. */
	protected Object a(int type, int id, Object data) {
		if (type == 2019)
			return new com.nornetor.c.c.a.m(this, type, id, (i) data);
		return null;
	}

	public com.nornetor.engine.game.Game getGame() {
		return game;
	}

	public void setGame(com.nornetor.engine.game.Game game) {
		this.game = game;
	}
}
