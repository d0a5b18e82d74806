// Stand-in for the engine's store item: a named item whose products go into the app's one catalog.
package com.nornetor.engine.store;

import java.util.ArrayList;

import com.nornetor.core.menu.MenuItem;
import com.nornetor.engine.core.GameApp;

public class Store implements MenuItem {
	private final Catalog catalog;
	private final ArrayList<Product> products = new ArrayList<>();

	/** name may be null; the app's catalog is its platform's menu options' catalog. */
	public Store(GameApp app, String name, int flags) {
		this.catalog = app.getPlatform().getMenuOptions().k();
	}

	/** Adds the product to the item and to the app's catalog. */
	public void addProduct(Product product) {
		products.add(product);
		catalog.add(product);
	}

	@Override
	public Product[] getProducts() {
		return products.toArray(new Product[0]);
	}
}
