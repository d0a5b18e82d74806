/*
 * Android Google Play billing activity whose overrides supply the app's scene, analytics, root
 * view, store helper, purchase manager, ad manager and game session, mostly by delegating to
 * BlackjackLauncher, PopScreenFactory or Google-specific classes. Store helpers get automatic
 * consume and restore only for the Google store. Initialization runs the superclass setup before
 * starting the launcher services.
 */
package com.meltevex.app;

import com.galnerio.blackjack.ui.BlackjackLauncher;
import com.galnerio.pop.app.PopActivityAndroidGooglePlayIAB;
import com.galnerio.pop.app.PopScreenFactory;
import com.nornetor.android.ads.admob.provider.AdMobProvider;
import com.nornetor.android.analytics.AndroidAnalytics;
import com.nornetor.android.purchase.google.GooglePurchaseManager;
import com.nornetor.android.store.google.GoogleStoreHelper;
import com.nornetor.core.ads.AdManager;
import com.nornetor.core.ads.AdPlacement;
import com.nornetor.core.analytics.Analytics;
import com.nornetor.core.app.AppContext;
import com.nornetor.core.app.GameSession;
import com.nornetor.core.config.Settings;
import com.nornetor.core.graphics.scene.Scene;
import com.nornetor.core.platform.Platform;
import com.nornetor.core.purchase.PurchaseManager;
import com.nornetor.core.store.StoreHelper;
import com.nornetor.core.ui.view.RootView;

public class PopBActivity extends PopActivityAndroidGooglePlayIAB {
	@Override
	public Scene createScene(AppContext context) {
		// The base scene is built first, and premultiplied alpha is set on that same object before
		// it is returned.
		Scene scene = createBaseScene(context);
		BlackjackLauncher.setPremultipliedAlpha(scene);
		return scene;
	}

	@Override
	public Analytics createAnalytics(Platform host) {
		return new AndroidAnalytics(host, "YOUR_TRACKING_ID", this);
	}

	@Override
	public int getVariant() {
		return 1;
	}

	@Override
	public RootView createRootView(AppContext context) {
		return BlackjackLauncher.createScene(context);
	}

	@Override
	public StoreHelper createStoreHelper(AppContext context, String store)
	{
		StoreHelper helper;
		// Only the exact name "GOOGLE" gets a Google helper; a null name throws
		// NullPointerException here.
		if (store.equals("GOOGLE"))
			helper = new GoogleStoreHelper(context, this);
		else
			return super.createStoreHelper(context, store);
		// The other branch returns early, so these flags are set only on the Google helper.
		helper.setAutoConsume(true);
		helper.setAutoRestore(true);
		return helper;
	}

	@Override
	public PurchaseManager createPurchaseManager(AppContext context)
	{
		 // The engine comes from the launcher with arguments 0 and false, and this activity is
		 // passed for two separate parameters.
		 return new GooglePurchaseManager(
				 context,
				 BlackjackLauncher.createEngine(context, 0, false),
				 this,
				 this,
				 "YOUR_BASE64_PUBLIC_KEY"
				 );
	}

	@Override
	public AdManager createAdManager(AppContext context)
	{
		AdManager ads = PopScreenFactory.createLevelScreen(context, PopScreenFactory.adFreeKeys);
		// One AdMob provider is added with two placements, ids 1212 and 1211, which share the same
		// trailing values.
		ads.addProvider(new AdMobProvider(
				context, 
				"YOUR_ADMOB_APP_ID",
				new AdPlacement[]{
					new AdPlacement(1212, "YOUR_AD_UNIT_ID_1", 3, 1),
					new AdPlacement(1211, "YOUR_AD_UNIT_ID_2", 3, 1)
				},
				this));
		return ads;
	}

	@Override
	public void initialize(AppContext context)
	{
		// The superclass setup runs before the launcher services start.
		super.initialize(context);
		BlackjackLauncher.initServices(context);
	}

	@Override
	public GameSession createSession(AppContext context)
	{
		// Each call builds its session from a new Settings instance.
		return BlackjackLauncher.launch(context, Settings.create());
	}
}
