// Stand-in for the engine's scene: the graphics device an activity draws its app with.
package com.nornetor.core.graphics.scene;

public interface Scene extends com.nornetor.engine.graphics.device.GraphicsDevice {
}
