// Stand-in for the engine's node group: the buttons and nodes one button page shows, in order, on the host that makes them.
package com.nornetor.engine.scene;

import java.util.ArrayList;

import com.nornetor.engine.ui.widget.button.ButtonHost;

public class NodeGroup {
	private final ButtonHost host;
	private final ArrayList<Object> items = new ArrayList<>();

	public NodeGroup(ButtonHost host) {
		this.host = host;
	}

	public ButtonHost getHost() {
		return host;
	}

	public void add(Object item) {
		items.add(item);
	}

	public int size() {
		return items.size();
	}

	public Object get(int index) {
		return items.get(index);
	}
}
