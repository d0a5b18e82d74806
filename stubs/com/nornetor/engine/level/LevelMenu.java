// Stand-in for the engine's level menu, which is also the app's ad manager: its level lists and ad providers.
package com.nornetor.engine.level;

import java.util.ArrayList;

import com.nornetor.core.ads.AdManager;
import com.nornetor.core.ads.AdProvider;

public class LevelMenu implements AdManager {
	private final ArrayList<LevelList> lists = new ArrayList<>();
	private final ArrayList<AdProvider> providers = new ArrayList<>();

	/** Takes the list and makes it ready. */
	public void addLevelList(LevelList list) {
		list.initialize();
		lists.add(list);
	}

	/** Registers the provider; the stand-in shows no ad. */
	@Override
	public void addProvider(AdProvider provider) {
		providers.add(provider);
	}

	public AdProvider[] getProviders() {
		return providers.toArray(new AdProvider[0]);
	}
}
