// Stand-in for the engine's widget holder: an entry whose content node widgets draw into.
package com.nornetor.engine.ui.widget;

import com.nornetor.c.ab.NodeBase;

public interface WidgetHolder extends com.nornetor.engine.view.core.ScreenCallback {
	NodeBase getContent();

	void setContent(NodeBase content);
}
