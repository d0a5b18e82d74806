// Stand-in for the engine's node group: the buttons and nodes one button page shows, in order, on the host that makes them.
package com.nornetor.engine.scene;

import com.nornetor.engine.ui.widget.button.ButtonHost;
import com.nornetor.engine.util.ObjectList;

public class NodeGroup extends ObjectList {
	private final ButtonHost host;

	public NodeGroup(ButtonHost host) {
		super(4, 4);
		this.host = host;
	}

	public ButtonHost getHost() {
		return host;
	}
}
