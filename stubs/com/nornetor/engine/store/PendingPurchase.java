// Stand-in for the engine's pending purchase: a product the store had not finished selling when the app stopped.
package com.nornetor.engine.store;

public class PendingPurchase implements StoreEvent {
	private final Catalog catalog;
	public PendingPurchase(Catalog catalog, Product product) {
		this.catalog = catalog;
	}

	@Override
	public Catalog catalog() {
		return catalog;
	}
}
