// Stand-in for the engine's Google Play purchase manager: sells a store item's products through the billing service (version 3).
package com.nornetor.android.purchase.google;

import java.util.ArrayList;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.nornetor.android.purchase.googleplay.BillingServiceBinder;
import com.nornetor.core.app.AppContext;
import com.nornetor.core.menu.MenuItem;
import com.nornetor.core.purchase.PurchaseManager;
import com.nornetor.engine.store.PendingPurchase;
import com.nornetor.engine.store.Product;
import com.nornetor.engine.store.StoreOptions;

/**
 * Binds the device's billing service through the binder and asks it whether in-app products are
 * sold; the app's store can sell only if so. Every call goes through the binder.
 */
public class GooglePurchaseManager implements PurchaseManager {
	private static final int API = 3;
	private static final String INAPP = "inapp";

	private final AppContext context;
	private final MenuItem item;
	private final android.app.Activity activity;
	private final BillingServiceBinder binder;
	/** Google Play's billing service on this device. */
	private final IInAppBillingService.Stub service = new IInAppBillingService.Stub();
	private final IInterface billing;
	private final ArrayList<String> details = new ArrayList<>();
	private PendingPurchase pending;

	public GooglePurchaseManager(AppContext context, MenuItem item, android.app.Activity activity,
			BillingServiceBinder binder, String publicKey) {
		this.context = context;
		this.item = item;
		this.activity = activity;
		this.binder = binder;
		billing = binder.asInterface(service);
		try {
			boolean supported = binder.isBillingSupported(billing, API, packageName(), INAPP) == 0;
			((StoreOptions) context.getPlatform().getMenuOptions()).setSeller(supported ? this : null);
			if (supported) {
				Bundle skus = new Bundle();
				ArrayList<String> ids = new ArrayList<>();
				for (Product product : item.getProducts())
					ids.add(product.getName());
				skus.putStringArrayList("ITEM_ID_LIST", ids);
				Bundle answer = binder.getSkuDetails(billing, API, packageName(), INAPP, skus);
				if (answer.getInt("RESPONSE_CODE") == 0)
					details.addAll(answer.getStringArrayList("DETAILS_LIST"));
			}
		} catch (RemoteException e) {
			throw new IllegalStateException("billing service lost", e);
		}
	}

	private String packageName() {
		return activity.getPackageName();
	}

	private Product product(String name) {
		for (Product product : item.getProducts())
			if (product.getName().equals(name))
				return product;
		return null;
	}

	@Override
	public void restore(boolean consume) {
		try {
			Bundle owned = binder.getPurchases(billing, API, packageName(), INAPP, null);
			if (owned.getInt("RESPONSE_CODE") != 0)
				return;
			ArrayList<String> skus = owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
			ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			for (int k = 0; k < skus.size(); k++) {
				Product product = product(skus.get(k));
				if (product == null)
					continue;
				if (!product.l()) {
					product.setOwned(true);
					pending = new PendingPurchase(context.getPlatform().getMenuOptions().k(), product);
				}
				if (consume)
					binder.consumePurchase(billing, API, packageName(),
							new org.json.JSONObject(data.get(k)).getString("purchaseToken"));
			}
		} catch (RemoteException | org.json.JSONException e) {
			throw new IllegalStateException("purchases cannot be restored", e);
		}
	}

	@Override
	public boolean purchase(String productName) {
		Product product = product(productName);
		if (product == null)
			return false;
		try {
			Bundle answer = binder.getBuyIntent(billing, API, packageName(), productName, INAPP, productName);
			if (answer.getInt("RESPONSE_CODE") == IInAppBillingService.Stub.RESULT_ITEM_ALREADY_OWNED)
				restore(false);
		} catch (RemoteException e) {
			throw new IllegalStateException("billing service lost", e);
		}
		return product.l();
	}

	@Override
	public PendingPurchase getPendingPurchase() {
		return pending;
	}

	public MenuItem getItem() {
		return item;
	}

	/** The billing service, where a test marks a product owned. */
	public IInAppBillingService.Stub getService() {
		return service;
	}
}
