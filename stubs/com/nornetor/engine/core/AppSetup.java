// Stand-in for the engine's app setup: the app's config.
package com.nornetor.engine.core;

import com.nornetor.engine.config.Config;

public interface AppSetup {
	Config getConfig();
}
