// Stand-in for the engine's graphics device: its settings, read when textures are made.
package com.nornetor.engine.graphics.device;

import com.nornetor.c.w.EnvironmentStore;

public interface GraphicsDevice {
	EnvironmentStore getSettings();
}
