// Stand-in for the engine's background node: draws nothing, keeps its setup.
package com.nornetor.engine.render.node;

import com.nornetor.engine.widget.Host;
import com.nornetor.engine.widget.Widget;

public class BackgroundNode extends Widget {
	public BackgroundNode(Host host, int type, int id) {
		super(host, type, id);
	}

	public void setup(BackgroundAttributes attributes, BackgroundStyle style, Object theme) {
	}
}
