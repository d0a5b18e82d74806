// Stand-in for the engine's store helper: which app store the app sells through, and whether purchases are restored and consumed by themselves.
package com.nornetor.core.store;

import com.nornetor.core.app.AppContext;

public class StoreHelper {
	private final String store;
	private boolean autoConsume, autoRestore;

	public StoreHelper(AppContext context, String store) {
		this.store = store;
	}

	/** The name of the store, e.g. "GOOGLE". */
	public String getStore() {
		return store;
	}

	/** Whether owned purchases are consumed at the store once the app has them. */
	public void setAutoConsume(boolean on) {
		autoConsume = on;
	}

	public boolean isAutoConsume() {
		return autoConsume;
	}

	/** Whether the user's purchases are restored when the purchase manager is made. */
	public void setAutoRestore(boolean on) {
		autoRestore = on;
	}

	public boolean isAutoRestore() {
		return autoRestore;
	}
}
