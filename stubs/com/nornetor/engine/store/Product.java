// Stand-in for the engine's store product: a name, the key pair its sprite is kept under, flags, and whether the user owns it.
package com.nornetor.engine.store;

public class Product implements com.nornetor.c.x.b {
	private final String name;
	private final int primaryKey, secondaryKey;
	private int flags;
	private int limit;
	/** Billing answers unpaid: only setOwned makes a product owned. */
	private boolean owned;

	public Product(String name, int primaryKey, int secondaryKey) {
		this.name = name;
		this.primaryKey = primaryKey;
		this.secondaryKey = secondaryKey;
	}

	public String getName() {
		return name;
	}

	public int primaryKey() {
		return primaryKey;
	}

	public int secondaryKey() {
		return secondaryKey;
	}

	public void addFlags(int bits) {
		flags |= bits;
	}

	public boolean hasFlag(int bits) {
		return (flags & bits) == bits;
	}

	public void setOwned(boolean owned) {
		this.owned = owned;
	}

	@Override
	public boolean l() {
		return owned;
	}

	/** Sets what the product limits while not owned, e.g. the games played. */
	public void setLimit(int limit) {
		this.limit = limit;
	}

	@Override
	public int m() {
		return limit;
	}
}
