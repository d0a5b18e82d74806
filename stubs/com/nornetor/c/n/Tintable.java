// Stand-in for the engine's tintable node type: a tinted sprite.
package com.nornetor.c.n;

public interface Tintable extends com.nornetor.engine.gfx.TintedSprite {
}
