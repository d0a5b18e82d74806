// Stand-in for the engine's rect sprite: a coloured rectangle.
package com.nornetor.engine.gfx.sprite;

public interface RectSprite extends com.nornetor.engine.scene.Sprite, com.nornetor.engine.gfx.TintedSprite {
}
