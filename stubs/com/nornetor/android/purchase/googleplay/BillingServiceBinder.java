// Stand-in for the engine's Google Play billing binder: the billing service's calls, made through the interface it binds.
package com.nornetor.android.purchase.googleplay;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface BillingServiceBinder {
	/** The service interface behind the bound binder; the other calls take it back. */
	IInterface asInterface(IBinder binder);

	int isBillingSupported(IInterface service, int apiVersion, String packageName, String type) throws RemoteException;

	Bundle getSkuDetails(IInterface service, int apiVersion, String packageName, String type, Bundle skus)
			throws RemoteException;

	Bundle getBuyIntent(IInterface service, int apiVersion, String packageName, String sku, String type,
			String developerPayload) throws RemoteException;

	Bundle getPurchases(IInterface service, int apiVersion, String packageName, String type,
			String continuationToken) throws RemoteException;

	int consumePurchase(IInterface service, int apiVersion, String packageName, String purchaseToken)
			throws RemoteException;
}
