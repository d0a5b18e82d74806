// Stand-in for the engine's icon button: a skinned button showing an icon.
package com.nornetor.engine.ui.widget.button;

import com.nornetor.engine.ui.menu.skin.SkinButton;
import com.nornetor.engine.ui.widget.WidgetListener;

public class IconButton extends SkinButton {
	public IconButton(ButtonHost host, int priKey, int secKey, WidgetListener listener) {
		super(host, priKey, secKey, listener);
	}
}
