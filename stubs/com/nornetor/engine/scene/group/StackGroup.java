// Stand-in for the engine's stack group: sprites pushed in order and laid out in a row.
package com.nornetor.engine.scene.group;

import com.nornetor.engine.scene.Sprite;

public interface StackGroup extends Sprite {
	/** Room for count sprites (keep: the ones there stay). */
	void configure(int count, boolean keep);

	/** Lays the sprites out along axis (0 across), gap apart, aligned by align. */
	void setLayout(int axis, float gap, int align);

	void push(Sprite sprite);
}
