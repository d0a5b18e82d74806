// Stand-in for the engine's product factory: products keyed for their sprites in the order the app's catalog grows.
package com.nornetor.engine.core.app;

import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.store.Catalog;
import com.nornetor.engine.store.Product;

public final class ProductFactory {
	/** The sprite key family of store products; their secondary keys count from FIRST_ID. */
	public static final int SPRITE_KEY = 508, FIRST_ID = 100;

	private ProductFactory() {
	}

	/** A product, not owned, keyed (SPRITE_KEY, FIRST_ID + the number of products the app's catalog holds). */
	public static Product create(GameApp app, String name) {
		Catalog catalog = app.getPlatform().getMenuOptions().k();
		return new Product(name, SPRITE_KEY, FIRST_ID + catalog.size());
	}
}
