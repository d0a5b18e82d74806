// Stand-in for the engine's purchase manager: sells a store item's products and restores the ones the user owns.
package com.nornetor.core.purchase;

import com.nornetor.engine.store.PendingPurchase;

public interface PurchaseManager {
	/**
	 * Makes each product the store says the user owns owned in the app; one the app did not have yet
	 * becomes the pending purchase. With consume, each is then consumed at the store.
	 */
	void restore(boolean consume);

	/** Asks the store to sell the product; true only if the user owns it afterwards. */
	boolean purchase(String productName);

	/** The last purchase restored that the app did not have before, or null. */
	PendingPurchase getPendingPurchase();
}
