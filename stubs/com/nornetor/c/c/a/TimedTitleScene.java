// Stand-in for the engine's timed title scene: shown for a duration, with title art laid out for the screen size.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.n.c.Material;

/**
 * createLayout() builds the base layout, then a content group that buildTitle(root, resources, width, height)
 * fills once for the root screen's design size. After duration milliseconds the scene closes to its data's next
 * screen.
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
	public Material getMaterial() {
		return material;
	}

	@Override
	protected NodeBase createLayout() {
		NodeBase layout = super.createLayout();
		com.nornetor.engine.ui.menu.skin.SkinnedScreen screen = (com.nornetor.engine.ui.menu.skin.SkinnedScreen) getScreenResources();
		NodeBase root = getScreenResources().createGroupNode(4);
		buildTitle(root, getScreenResources(), screen.getWidth(), screen.getHeight());
		getLayout().setContentNode(root);
		return layout;
	}

	/** Fills root for a width by height screen. */
	protected void buildTitle(NodeBase root, ScreenResources resources, float width, float height) {
	}

	@Override
	protected void onTick(int ms) {
		super.onTick(ms);
		if (getClock() >= duration)
			close(data.getNext());
	}
}
