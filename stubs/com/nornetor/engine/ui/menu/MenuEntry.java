// Stand-in for the engine's menu entry: a node with an overlay (its content as a widget holder).
package com.nornetor.engine.ui.menu;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.q.c.NodeBounds;

/**
 * The overlay is no child: it is kept here, ticked after the entry and laid out with it.
 * getContent/setContent are the overlay.
 */
public abstract class MenuEntry extends com.nornetor.core.panel.layout.Panel
		implements com.nornetor.engine.ui.widget.WidgetHolder {
	private NodeBase overlay;

	public MenuEntry(Object host, int type, int id) {
		super(host, type, id);
	}

	public void setOverlay(com.nornetor.engine.scene.Sprite overlay) {
		setContent((NodeBase) overlay);
	}

	@Override
	public NodeBase getContent() {
		return overlay;
	}

	@Override
	public void setContent(NodeBase content) {
		overlay = content;
		setDirty(true);
	}

	@Override
	protected void onUpdate(int ms) {
		super.onUpdate(ms);
		if (overlay != null)
			overlay.tick(ms);
	}

	@Override
	protected void onLayout(NodeBounds bounds) {
		super.onLayout(bounds);
		if (overlay != null)
			overlay.layoutAll();
	}
}
