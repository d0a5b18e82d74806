// Stand-in for the engine's screen host: makes groups, backgrounds and text, and navigates.
package com.nornetor.engine.view.core;

import com.nornetor.engine.config.Config;
import com.nornetor.engine.render.RenderHost;
import com.nornetor.engine.render.node.BackgroundNode;
import com.nornetor.engine.resource.StringTable;
import com.nornetor.engine.widget.Widget;

/** A host without text styles or a config of its own answers null for both. */
public interface ScreenHost extends RenderHost, com.nornetor.engine.ui.widget.ScreenRoot {
	Widget createGroup(int capacity);

	BackgroundNode createBackground();

	Object getTheme();

	StringTable getFont();

	Navigator getNavigator();

	@Override
	default com.nornetor.engine.graphics.text.TextNode createTextNode() {
		return new com.nornetor.engine.graphics.text.TextNode(this);
	}

	@Override
	default com.nornetor.engine.graphics.style.TextStyle getStyle(int index) {
		return null;
	}

	@Override
	default Config getConfig() {
		Object theme = getTheme();
		return theme instanceof Config ? (Config) theme : null;
	}
}
