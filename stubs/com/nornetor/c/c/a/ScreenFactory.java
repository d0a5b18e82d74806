// Stand-in for the engine's screen factory: makes screens and actors by type for the app, and keeps the game being played.
package com.nornetor.c.c.a;

import com.nornetor.c.aj.IdList;
import com.nornetor.c.c.AppDelegate;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.ScreenRequest;
import com.nornetor.c.w.EnvironmentStore;

/**
 * newActor(type, id, data) is the entry: createActor (which a subclass overrides for its actors) calls
 * createScreen(type, id, data) (which a subclass overrides for its screens); the base createScreen makes the
 * engine's own 2019 scene. setTrack(slot, ids) keeps id lists of parts the screens need (list 0: the parts each
 * scene gets). The game started by a game world scene is kept here for the scenes that follow (getGame).
 */
public class ScreenFactory implements com.nornetor.engine.app.ComponentFactory {
	private final AppDelegate context;
	private IdList[] tracks = new IdList[0];
	private com.nornetor.engine.game.Game game;

	public ScreenFactory(AppDelegate context) {
		this.context = context;
	}

	@Override
	public AppDelegate b() {
		return context;
	}

	/** The app's config. */
	public EnvironmentStore getConfig() {
		return (EnvironmentStore) ((com.nornetor.engine.core.AppSetup) context).getConfig();
	}

	/** The stats store: the runtime's engine object. */
	public EnvironmentStore stats() {
		return ((com.nornetor.engine.core.app.GameDelegate) context).getRuntime().getEngine();
	}

	/** Keeps ids (pairs of key and secondary key) in slot. */
	public void setTrack(int slot, IdList ids) {
		if (slot >= tracks.length)
			tracks = java.util.Arrays.copyOf(tracks, slot + 1);
		tracks[slot] = ids;
	}

	/** The ids kept in slot, or null. */
	public IdList track(int slot) {
		return slot < tracks.length ? tracks[slot] : null;
	}

	/** Data whose next screen is type (made by data's scene type, if any). */
	public SceneData createNextData(SceneData data, int type) {
		return new SceneData(new ScreenRequest(type, 0, data), data == null ? 0 : data.getSourceType());
	}

	public final Object newActor(int type, int id, Object data) {
		return createActor(type, id, data);
	}

	protected Object createActor(int type, int id, Object data) {
		return createScreen(type, id, data);
	}

	/** The base scenes: 2019; null for any other type. */
	protected Object createScreen(int type, int id, Object data) {
		if (type == 2019)
			return new DemoEntryScene(this, type, id, (SceneData) data);
		return null;
	}

	public com.nornetor.engine.game.Game getGame() {
		return game;
	}

	public void setGame(com.nornetor.engine.game.Game game) {
		this.game = game;
	}
}
