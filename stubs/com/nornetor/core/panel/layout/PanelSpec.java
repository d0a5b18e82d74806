// Stand-in for the engine's panel spec: the content and style a panel item is made from.
package com.nornetor.core.panel.layout;

import com.nornetor.engine.graphics.style.TextStyle;

public class PanelSpec {
	public Object content;
	public TextStyle style;
}
