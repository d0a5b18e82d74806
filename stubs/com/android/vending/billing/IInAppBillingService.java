// Stand-in for Google Play's in-app billing service (version 3) with its Stub: a store where nothing is paid for.
package com.android.vending.billing;

import java.util.ArrayList;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
	/** isBillingSupported: 0 when the API version and type are served. */
	int a(int apiVersion, String packageName, String type) throws RemoteException;

	Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) throws RemoteException;

	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
			throws RemoteException;

	Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
			throws RemoteException;

	/** consumePurchase: 0 when the purchase under the token was owned and is consumed. */
	int b(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

	/**
	 * The service on this side of the binder. Nobody pays: a buy intent is answered "cancelled" and
	 * completes nothing; only markOwned (a test's call) makes the user own a product.
	 */
	class Stub extends Binder implements IInAppBillingService {
		public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
		public static final int RESULT_OK = 0, RESULT_USER_CANCELED = 1, RESULT_BILLING_UNAVAILABLE = 3,
				RESULT_DEVELOPER_ERROR = 5, RESULT_ITEM_ALREADY_OWNED = 7, RESULT_ITEM_NOT_OWNED = 8;

		private final ArrayList<String> owned = new ArrayList<>();

		/**
		 * Unlike the generated AIDL Stub, this one has no onTransact, so calls from another
		 * process reach none of these methods.
		 */
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/** The service behind the binder: a binder of this process is its own service; there is no other. */
		public static IInAppBillingService asInterface(IBinder binder) {
			if (binder == null)
				return null;
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IInAppBillingService)
				return (IInAppBillingService) local;
			// Where the generated Stub wraps another process's binder in a Proxy, this stub
			// throws.
			throw new IllegalArgumentException("no billing service behind " + binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		/** Makes the user own the product, as a purchase completed elsewhere would. */
		public void markOwned(String sku) {
			if (!owned.contains(sku))
				owned.add(sku);
		}

		private static boolean served(int apiVersion, String type) {
			return apiVersion >= 3 && ("inapp".equals(type) || "subs".equals(type));
		}

		private static Bundle response(int code) {
			Bundle bundle = new Bundle();
			bundle.putInt("RESPONSE_CODE", code);
			return bundle;
		}

		@Override
		public int a(int apiVersion, String packageName, String type) {
			return served(apiVersion, type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
		}

		/** Details of each product asked for in ITEM_ID_LIST, as JSON text. */
		@Override
		public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
			ArrayList<String> ids = skus == null ? null : skus.getStringArrayList("ITEM_ID_LIST");
			if (!served(apiVersion, type) || ids == null)
				return response(RESULT_DEVELOPER_ERROR);
			ArrayList<String> details = new ArrayList<>();
			for (String id : ids)
				details.add("{\"productId\":\"" + id + "\",\"type\":\"" + type + "\"}");
			Bundle bundle = response(RESULT_OK);
			bundle.putStringArrayList("DETAILS_LIST", details);
			return bundle;
		}

		/** Nobody pays: an owned product is answered "already owned", any other "cancelled", with no intent. */
		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
			if (!served(apiVersion, type))
				return response(RESULT_BILLING_UNAVAILABLE);
			return response(owned.contains(sku) ? RESULT_ITEM_ALREADY_OWNED : RESULT_USER_CANCELED);
		}

		/** The owned products, their purchase data (the token is the product id) and no signatures. */
		@Override
		public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
			if (!served(apiVersion, type))
				return response(RESULT_BILLING_UNAVAILABLE);
			// continuationToken is ignored and no INAPP_CONTINUATION_TOKEN is returned, so every
			// owned product comes in one answer, where Google Play may split a long list.
			ArrayList<String> items = new ArrayList<>(owned), data = new ArrayList<>(), signatures = new ArrayList<>();
			for (String sku : owned) {
				data.add("{\"packageName\":\"" + packageName + "\",\"productId\":\"" + sku + "\",\"purchaseToken\":\""
						+ sku + "\"}");
				signatures.add("");
			}
			Bundle bundle = response(RESULT_OK);
			bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
			bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
			bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
			return bundle;
		}

		@Override
		public int b(int apiVersion, String packageName, String purchaseToken) {
			return owned.remove(purchaseToken) ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
		}
	}
}
