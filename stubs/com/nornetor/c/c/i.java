// Stand-in for the engine's scene data: the screen asked for when a scene closes, who made it, a choice, the stats.
package com.nornetor.c.c;

/**
 * q() is the type of the scene the data was made by (0 when none), getNext() the request shown when the
 * scene it is given to closes (null: none), v() the choice made on it, t() the stats of the app it
 * belongs to (bound when a scene takes the data).
 */
public class i {
	private final m next;
	private final int type;
	private final Choice choice = new Choice();
	private final Stats stats = new Stats();

	public i(m next, int type) {
		this.next = next;
		this.type = type;
	}

	/** Data that goes on to request. */
	public static i a(m request) {
		return new i(request, 0);
	}

	public m getNext() {
		return next;
	}

	public int q() {
		return type;
	}

	public Choice v() {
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
		private com.nornetor.c.w.c store;

		public void bind(com.nornetor.c.w.c store) {
			this.store = store;
		}

		public com.nornetor.c.w.c f() {
			return store;
		}
	}
}
