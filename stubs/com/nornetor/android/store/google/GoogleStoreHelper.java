// Stand-in for the engine's Google Play store helper: the store helper of an Android activity selling through Google Play.
package com.nornetor.android.store.google;

import com.nornetor.core.app.AppContext;
import com.nornetor.core.store.StoreHelper;

public class GoogleStoreHelper extends StoreHelper {
	public GoogleStoreHelper(AppContext context, android.app.Activity activity) {
		super(context, "GOOGLE");
	}
}
