// Stand-in for the engine's graphics device: its settings, read when textures are made.
package com.nornetor.engine.graphics.device;

public interface GraphicsDevice {
	com.nornetor.c.w.c getSettings();
}
