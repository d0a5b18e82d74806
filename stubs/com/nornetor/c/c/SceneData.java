// Stand-in for the engine's scene data: the screen asked for when a scene closes, who made it, a choice, the stats.
package com.nornetor.c.c;

import com.nornetor.c.w.EnvironmentStore;

/**
 * getSourceType() is the type of the scene the data was made by (0 when none), getNext() the request shown when the
 * scene it is given to closes (null: none), getChoice() the choice made on it, t() the stats of the app it
 * belongs to (bound when a scene takes the data).
 */
public class SceneData {
	private final ScreenRequest next;
	private final int type;
	private final Choice choice = new Choice();
	private final Stats stats = new Stats();

	public SceneData(ScreenRequest next, int type) {
		this.next = next;
		this.type = type;
	}

	/** Data that goes on to request. */
	public static SceneData withNext(ScreenRequest request) {
		return new SceneData(request, 0);
	}

	public ScreenRequest getNext() {
		return next;
	}

	public int getSourceType() {
		return type;
	}

	public Choice getChoice() {
		return choice;
	}

	public Stats t() {
		return stats;
	}

	/** The choice made on a scene: an item index, -1 for none. */
	public static class Choice {
		public void d(int index) {
		}
	}

	/** The stats store of the app (the engine object counts are kept in). */
	public static class Stats {
		private EnvironmentStore store;

		public void bind(EnvironmentStore store) {
			this.store = store;
		}

		public EnvironmentStore f() {
			return store;
		}
	}
}
