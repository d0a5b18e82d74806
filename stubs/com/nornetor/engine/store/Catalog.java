// Stand-in for the engine's store catalog: the products on offer, by name.
package com.nornetor.engine.store;

import java.util.ArrayList;

public class Catalog {
	private final ArrayList<Product> products = new ArrayList<>();

	/** Adds the product; one already there under its name is replaced. */
	public void add(Product product) {
		Product old = find(product.getName());
		if (old != null)
			products.remove(old);
		products.add(product);
	}

	/** The product under the name, or null. */
	public Product find(String name) {
		for (Product p : products)
			if (p.getName().equals(name))
				return p;
		return null;
	}

	public Product a(String name) {
		return find(name);
	}

	public int size() {
		return products.size();
	}

	public Product get(int index) {
		return products.get(index);
	}
}
