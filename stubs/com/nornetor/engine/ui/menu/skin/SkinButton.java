// Stand-in for the engine's skinned button: keys, flags, fonts, colours and a background node made when it is shown.
package com.nornetor.engine.ui.menu.skin;

import com.nornetor.engine.graphics.style.TextStyle;
import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.ui.menu.MenuHost;
import com.nornetor.engine.ui.widget.WidgetListener;
import com.nornetor.engine.ui.widget.button.ButtonHost;

public class SkinButton {
	private final ButtonHost host;
	private final int priKey, secKey;
	private final int[] flagGroups = new int[4];
	private TextStyle font;
	private SceneNode background;
	public SkinButton(ButtonHost host, int priKey, int secKey, WidgetListener listener) {
		this.host = host;
		this.priKey = priKey;
		this.secKey = secKey;
	}

	public MenuHost host() {
		return host;
	}

	protected ButtonHost buttonHost() {
		return host;
	}

	/** Sets the bits in flag group group. */
	public void setFlag(int group, int bits) {
		flagGroups[group] |= bits;
	}

	public void setFont(TextStyle font) {
		this.font = font;
	}

	public TextStyle getFont() {
		return font;
	}

	public void setEmphasisFont(TextStyle font) {
	}

	public void setTextColor(int color) {
	}

	/** The scale the button is drawn at while pressed. */
	public void setPressedScale(float scale) {
	}

	/** Whether the button is under the keys. */
	public boolean hasKeys(int priKey, int secKey) {
		return this.priKey == priKey && this.secKey == secKey;
	}

	/** Makes the background anew (createBackground), for the button as it is now. */
	public void showBackground() {
		background = createBackground();
	}

	public SceneNode getBackground() {
		return background;
	}

	/** A plain node on the host under the button's keys. */
	protected SceneNode createBackground() {
		return new SceneNode(host, priKey, secKey);
	}
}
