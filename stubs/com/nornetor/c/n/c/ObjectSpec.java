// Stand-in for the engine's object spec: the frames an object is drawn with and the material.
package com.nornetor.c.n.c;

public abstract class ObjectSpec {
	/** The first frame set. */
	public abstract FrameSet getFirstFrames();

	/** The material (texture) a mesh draws with. */
	public abstract Object getMaterial();
}
