// Stand-in for the engine's ad provider: a network that serves the app's ad placements (AdMob's provider implements it).
package com.nornetor.core.ads;

public interface AdProvider {
}
