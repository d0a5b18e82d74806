// Stand-in for the engine's dialog window: an actor opened over a layer, whose layout is built once and then laid out.
package com.nornetor.core.app.window;

import com.nornetor.core.app.ActionHandler;
import com.nornetor.core.app.Layer;
import com.nornetor.core.geom.box.BoundingBox;
import com.nornetor.core.panel.layout.Panel;
import com.nornetor.core.scene.Node;
import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.scene.SceneNode;

/**
 * open(area) builds the layout (buildLayout) into child 0 of the root view's content the first
 * time, then lays it out (layoutCards).
 */
public abstract class DialogWindow {
	private final ActionHandler handler;
	private final int actorId;
	private final Layer parent;
	private final WindowView rootView = new WindowView();
	private Object title;

	protected DialogWindow(ActionHandler handler, int actorId, int flags, Layer parent) {
		this.handler = handler;
		this.actorId = actorId;
		this.parent = parent;
	}

	public ActionHandler getHandler() {
		return handler;
	}

	/** The root screen of the app the handler serves. */
	public Object getScreen() {
		return ((GameApp) handler.b().h()).getScreenRoot();
	}

	/** The layer the window was opened over. */
	public Layer getParentWindow() {
		return parent;
	}

	public WindowView getRootView() {
		return rootView;
	}

	/** Sets the window's title text, shown on the panel. */
	public void setTitle(Panel panel, Object text) {
		title = text;
	}

	public Object getTitle() {
		return title;
	}

	public void open(BoundingBox area) {
		if (rootView.getContent() == null) {
			SceneNode content = new SceneNode(getScreen(), actorId, 0);
			content.setChildCapacity(1, false);
			content.setChild(0, buildLayout());
			rootView.setContent(content);
		}
		layoutCards(area);
	}

	protected abstract Node buildLayout();

	protected abstract void layoutCards(BoundingBox area);
}
