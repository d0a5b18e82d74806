// Stand-in for the engine's window view: the node that holds a window's content.
package com.nornetor.core.app.window;

import com.nornetor.core.scene.Node;

public class WindowView {
	private Node content;

	/** The content node, or null before the window is opened. */
	public Node getContent() {
		return content;
	}

	void setContent(Node content) {
		this.content = content;
	}
}
