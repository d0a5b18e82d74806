// Stand-in for the engine's ad checks: whether ads are on for an app, and whether an ad is ready to show.
package com.nornetor.c.c.a;

public final class ae {
	/** The flag of products that remove ads. */
	public static final int REMOVES_ADS = 0x400;
	private static boolean ready;

	private ae() {
	}

	/** Ads are on unless the app's store has an owned product that removes them. */
	public static boolean a(com.nornetor.c.c.AppActivity app) {
		com.nornetor.c.x.f store = app.B();
		if (store == null)
			return true;
		com.nornetor.engine.store.Catalog catalog = store.k();
		for (int n = 0; n < catalog.size(); n++)
			if (catalog.get(n).hasFlag(REMOVES_ADS) && catalog.get(n).l())
				return false;
		return true;
	}

	/** Whether an ad has been loaded and waits to be shown (nothing here loads one, so none is). */
	public static boolean b(com.nornetor.c.c.AppActivity app) {
		return ready;
	}
}
