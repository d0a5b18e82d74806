// Stand-in for the engine's store as the platform's menu options: the app's one catalog, billing availability, offers, settings.
package com.nornetor.engine.store;

import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.core.menu.MenuOptions;
import com.nornetor.core.purchase.PurchaseManager;

public class StoreOptions implements MenuOptions {
	private final Catalog catalog = new Catalog();
	private final EnvironmentStore settings = new EnvironmentStore();
	private PurchaseManager seller;
	private Product offered;

	/** The purchase manager that sells once billing is there; null while it is not. */
	public void setSeller(PurchaseManager seller) {
		this.seller = seller;
	}

	@Override
	public boolean h() {
		return seller != null;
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

	/** Offers the product: it is kept as the offer the user is shown, and the seller is asked for it (billing answers unpaid). */
	@Override
	public void b(com.nornetor.c.x.b product) {
		offered = (Product) product;
		if (seller != null)
			seller.purchase(offered.getName());
	}

	/** The product last offered, or null. */
	public Product getOffered() {
		return offered;
	}

	@Override
	public EnvironmentStore i() {
		return settings;
	}
}
