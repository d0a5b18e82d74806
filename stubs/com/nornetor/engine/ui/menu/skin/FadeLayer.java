// Stand-in for the engine's fade layer: a full-screen layer at a fade level from 0 (clear) to 1.
package com.nornetor.engine.ui.menu.skin;

public interface FadeLayer {
	void setLevel(float level);
}
