// Stand-in for the engine's store as the platform's menu options: the app's one catalog, billing availability, offers, settings.
package com.nornetor.engine.store;

import com.nornetor.c.w.c;
import com.nornetor.core.menu.MenuOptions;

public class StoreOptions implements MenuOptions {
	private final Catalog catalog = new Catalog();
	private final c settings = new c();
	private boolean available;
	private Product offered;

	/** Billing is there (the purchase manager connected) or not. */
	public void setAvailable(boolean available) {
		this.available = available;
	}

	@Override
	public boolean h() {
		return available;
	}

	/** Whether some product is not owned yet. */
	@Override
	public boolean o() {
		for (int k = 0; k < catalog.size(); k++)
			if (!catalog.get(k).l())
				return true;
		return false;
	}

	@Override
	public Catalog k() {
		return catalog;
	}

	/** Offers the product: it is kept as the offer the user is shown; billing answers unpaid, so it stays not owned. */
	@Override
	public void b(com.nornetor.c.x.b product) {
		offered = (Product) product;
	}

	/** The product last offered, or null. */
	public Product getOffered() {
		return offered;
	}

	@Override
	public c i() {
		return settings;
	}
}
