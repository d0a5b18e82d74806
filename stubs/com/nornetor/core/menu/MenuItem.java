// Stand-in for the engine's menu item: a store item the purchase manager sells the products of.
package com.nornetor.core.menu;

import com.nornetor.engine.store.Product;

public interface MenuItem {
	/** The products the item offers, in the order added. */
	Product[] getProducts();
}
