// Stand-in for the engine's AdMob provider: the app's placements with Google's ad network; no ad is ever loaded, so none is shown.
package com.nornetor.android.ads.admob.provider;

import com.nornetor.core.ads.AdPlacement;
import com.nornetor.core.ads.AdProvider;
import com.nornetor.core.app.AppContext;

public class AdMobProvider implements AdProvider {
	private final AdPlacement[] placements;
	public AdMobProvider(AppContext context, String appId, AdPlacement[] placements, android.app.Activity activity) {
		this.placements = placements.clone();
	}

	public AdPlacement[] getPlacements() {
		return placements.clone();
	}
}
