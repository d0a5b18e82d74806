// Stand-in for the engine's timed title scene: shown for a duration, with title art laid out for the screen size.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.f;
import com.nornetor.c.c.i;

/**
 * q_() builds the base layout, then a content group that a(root, resources, width, height) fills once
 * for the root screen's design size. After duration milliseconds the scene closes to its data's next screen.
 */
public class s extends SceneBase {
	private final int duration;
	private final com.nornetor.c.n.c.n material;

	public s(av factory, int type, int id, i data, int duration, String atlas) {
		super(factory, type, id, data);
		this.duration = duration;
		material = new com.nornetor.c.n.c.n(atlas);
	}

	/** The material of the scene's atlas. */
	public com.nornetor.c.n.c.n d() {
		return material;
	}

	@Override
	protected f q_() {
		f layout = super.q_();
		com.nornetor.engine.ui.menu.skin.SkinnedScreen screen = (com.nornetor.engine.ui.menu.skin.SkinnedScreen) z();
		f root = z().l(4);
		a(root, z(), screen.getWidth(), screen.getHeight());
		G().b(root);
		return layout;
	}

	/** Fills root for a width by height screen. */
	protected void a(f root, com.nornetor.c.ak.a.r resources, float width, float height) {
	}

	@Override
	protected void m_(int ms) {
		super.m_(ms);
		if (al() >= duration)
			close(data.getNext());
	}
}
