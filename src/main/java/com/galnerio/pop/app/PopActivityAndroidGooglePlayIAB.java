/*
 * Bridges the BillingServiceBinder contract to the IInAppBillingService interface. asInterface
 * wraps a bound IBinder, and each other method casts that same IInterface back to
 * IInAppBillingService and forwards its arguments in order, returning the service's int code or
 * Bundle. Callers must pass only objects produced by asInterface, because any other IInterface
 * fails the cast. RemoteException from the remote call is not caught here and reaches the caller.
 */
package com.galnerio.pop.app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.nornetor.android.appcore.AppCoreActivityAndroid;
import com.nornetor.android.purchase.googleplay.BillingServiceBinder;

public abstract class PopActivityAndroidGooglePlayIAB extends AppCoreActivityAndroid implements BillingServiceBinder {
    @Override
    public IInterface asInterface(IBinder ibinder) {
        // Stub.asInterface returns the local implementation when the binder lives in this process,
        // otherwise a proxy that marshals each call across processes; the casts below rely on
        // getting this object back.
        return IInAppBillingService.Stub.asInterface(ibinder);
    }

    @Override
    public int isBillingSupported(IInterface iinterface, int apiVersion, String packageName, String type) throws RemoteException {
        return ((IInAppBillingService) iinterface).a(apiVersion, packageName, type);
    }

    @Override
    public Bundle getSkuDetails(IInterface iinterface, int apiVersion, String packageName, String type,
                                Bundle bundle) throws RemoteException {
        return ((IInAppBillingService) iinterface).getSkuDetails(apiVersion, packageName, type, bundle);
    }

    @Override
    public Bundle getBuyIntent(IInterface iinterface, int apiVersion, String packageName, String sku,
                               String type, String developerPayload) throws RemoteException {
        // The developer payload is handed to the service unchanged, and the buy intent, if any,
        // comes back inside the returned Bundle.
        return ((IInAppBillingService) iinterface).getBuyIntent(apiVersion, packageName, sku, type, developerPayload);
    }

    @Override
    public Bundle getPurchases(IInterface iinterface, int apiVersion, String packageName, String type,
                               String continuationToken) throws RemoteException {
        return ((IInAppBillingService) iinterface).getPurchases(apiVersion, packageName, type, continuationToken);
    }

    @Override
    public int consumePurchase(IInterface iinterface, int apiVersion, String packageName, String purchaseToken) throws RemoteException {
        return ((IInAppBillingService) iinterface).b(apiVersion, packageName, purchaseToken);
    }
}
