// Stand-in for the engine's widget host: what widgets are built on, with its config.
package com.nornetor.engine.widget;

import com.nornetor.engine.config.Config;

public interface Host {
	Config getConfig();
}
