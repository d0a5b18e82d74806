// Stand-in for the engine's menu element: a node showing a sprite (and a label), with an action.
package com.nornetor.c.ak.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.ui.menu.MenuAction;

/** Child 0 is the visual, child 1 the label; getAction() is its action. */
public class MenuElement extends SceneNode {
	private final MenuAction action = new MenuAction();
	public MenuElement(Object host, int type, int id, NodeBase visual) {
		super(host, type, id);
		setChildCapacity(2, false);
		setChild(0, visual);
	}

	public MenuAction getAction() {
		return action;
	}

	/** Sets the label shown with the visual. */
	public void setLabel(NodeBase label) {
		setChild(1, label);
	}
}
