// Stand-in for the engine's panel: a widget whose content is its first child.
package com.nornetor.engine.widget;

public class Panel extends Widget {
	public Panel(Host host, int type, int id) {
		super(host, type, id);
	}

	public Widget getContent() {
		return getChild(0);
	}
}
