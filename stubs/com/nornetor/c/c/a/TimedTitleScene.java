// Stand-in for the engine's timed title scene: shown for a duration, with title art laid out for the screen size.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.n.c.Material;

/**
 * q_() builds the base layout, then a content group that a(root, resources, width, height) fills once
 * for the root screen's design size. After duration milliseconds the scene closes to its data's next screen.
 */
public class TimedTitleScene extends SceneBase {
	private final int duration;
	private final Material material;

	public TimedTitleScene(ScreenFactory factory, int type, int id, SceneData data, int duration, String atlas) {
		super(factory, type, id, data);
		this.duration = duration;
		material = new Material(atlas);
	}

	/** The material of the scene's atlas. */
	public Material d() {
		return material;
	}

	@Override
	protected NodeBase q_() {
		NodeBase layout = super.q_();
		com.nornetor.engine.ui.menu.skin.SkinnedScreen screen = (com.nornetor.engine.ui.menu.skin.SkinnedScreen) z();
		NodeBase root = z().l(4);
		a(root, z(), screen.getWidth(), screen.getHeight());
		G().b(root);
		return layout;
	}

	/** Fills root for a width by height screen. */
	protected void a(NodeBase root, ScreenResources resources, float width, float height) {
	}

	@Override
	protected void m_(int ms) {
		super.m_(ms);
		if (al() >= duration)
			close(data.getNext());
	}
}
