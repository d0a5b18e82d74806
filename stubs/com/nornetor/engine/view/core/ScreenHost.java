// Stand-in for the engine's screen host: makes groups, backgrounds and text, and navigates.
package com.nornetor.engine.view.core;

import com.nornetor.engine.render.RenderHost;
import com.nornetor.engine.render.node.BackgroundNode;
import com.nornetor.engine.resource.StringTable;
import com.nornetor.engine.widget.Widget;

public interface ScreenHost extends RenderHost {
	Widget createGroup(int capacity);

	BackgroundNode createBackground();

	Object getTheme();

	StringTable getFont();

	Navigator getNavigator();
}
