// Stand-in for the engine's AdMob provider: the app's placements with Google's ad network; no ad is ever loaded, so none is shown.
package com.nornetor.android.ads.admob.provider;

import com.nornetor.core.ads.AdPlacement;
import com.nornetor.core.ads.AdProvider;
import com.nornetor.core.app.AppContext;

public class AdMobProvider implements AdProvider {
	private final AppContext context;
	private final String appId;
	private final AdPlacement[] placements;
	private final android.app.Activity activity;

	public AdMobProvider(AppContext context, String appId, AdPlacement[] placements, android.app.Activity activity) {
		this.context = context;
		this.appId = appId;
		this.placements = placements.clone();
		this.activity = activity;
	}

	public String getAppId() {
		return appId;
	}

	public AdPlacement[] getPlacements() {
		return placements.clone();
	}
}
