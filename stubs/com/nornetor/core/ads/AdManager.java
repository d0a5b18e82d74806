// Stand-in for the engine's ad manager: the ad providers of the app.
package com.nornetor.core.ads;

public interface AdManager {
	void addProvider(AdProvider provider);
}
