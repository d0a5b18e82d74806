// Stand-in for the engine's store of options a level handler keeps: the app's store as its screens see it.
package com.nornetor.c.x;

public interface f {
	/** Whether the store can sell (billing is there). */
	boolean h();

	/** Whether the store has something left to sell. */
	boolean o();

	/** The products the app's store items offer. */
	com.nornetor.engine.store.Catalog k();

	/** Offers the product for purchase. */
	void b(b product);

	/** The store's settings. */
	com.nornetor.c.w.EnvironmentStore i();
}
