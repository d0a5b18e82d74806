// Stand-in for the engine's matrix stack as dialogs use it: moves and scales added to a transform.
package com.nornetor.core.geom.transform;

public interface MatrixStack {
	/** Moves by (x, y, z) from where the transform is. */
	void translate(float x, float y, float z);

	/** Multiplies the scale by (x, y, z). */
	void scale(float x, float y, float z);
}
