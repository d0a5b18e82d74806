// Stand-in for the engine's button panel: three pages of buttons the screen makes by key, each built into its own group by buildPage.
package com.nornetor.engine.ui.widget.button;

import com.nornetor.engine.core.GameApp;
import com.nornetor.engine.core.app.MenuButtons;
import com.nornetor.engine.graphics.style.TextStyle;
import com.nornetor.engine.keys.KeyList;
import com.nornetor.engine.scene.NodeGroup;
import com.nornetor.engine.ui.menu.skin.SkinButton;
import com.nornetor.engine.ui.widget.WidgetListener;

public class ButtonPanel {
	public static final int PAGE_COUNT = 3;
	/** The font slot page labels are set in. */
	public static final int LABEL_STYLE = 13;
	/** The keys the screen makes icon buttons and label buttons under. */
	public static final int ICON = 520, LABEL = 521;

	private final ButtonHost host;
	private final int secKey;
	private final boolean expanded;
	private final KeyList[] pageKeys = new KeyList[PAGE_COUNT];
	private final NodeGroup[] pages = new NodeGroup[PAGE_COUNT];
	private final boolean[] pageResults = new boolean[PAGE_COUNT];
	public ButtonPanel(ButtonHost host, int priKey, int secKey, WidgetListener listener, boolean expanded) {
		this.host = host;
		this.secKey = secKey;
		this.expanded = expanded;
	}

	public void setPageKeys(int page, KeyList keys) {
		pageKeys[page] = keys;
	}

	public void setSpacing(float spacing) {
	}

	public GameApp getApp() {
		return host.app();
	}

	public boolean isExpanded() {
		return expanded;
	}

	/** The default buttons the panel shows: those MenuButtons.addDefaultButtons knows of. */
	public int getButtonFlags() {
		return MenuButtons.ALL;
	}

	/** Builds each page anew into its own group, labels in font slot LABEL_STYLE; each button shows its background. */
	public void build() {
		TextStyle style = host.getStyle(LABEL_STYLE);
		for (int page = 0; page < PAGE_COUNT; page++) {
			pages[page] = new NodeGroup(host);
			pageResults[page] = buildPage(page, pages[page], style);
			for (int k = 0; k < pages[page].size(); k++)
				((SkinButton) pages[page].get(k)).showBackground();
		}
	}

	/** The page's group from the last build(), or null. */
	public NodeGroup getPage(int page) {
		return pages[page];
	}

	/** What buildPage answered for the page in the last build(). */
	public boolean getPageResult(int page) {
		return pageResults[page];
	}

	/** Adds the page's buttons; the base panel has none. */
	protected boolean buildPage(int page, NodeGroup group, TextStyle style) {
		return true;
	}

	/** The header: one label button, (LABEL, the panel's secondary key). */
	public void addHeaderButtons(NodeGroup group, GameApp app, TextStyle style) {
		LabelButton title = (LabelButton) group.getHost().spawn(LABEL, secKey);
		title.setFont(style);
		title.addTo(group);
	}

	/**
	 * The page buttons: expanded, one per key pair of every page's keys, (ICON, the pair's value);
	 * otherwise one button that expands the panel, (ICON, the panel's secondary key).
	 */
	public void addPageButtons(NodeGroup group, GameApp app, boolean expanded) {
		if (!expanded) {
			group.add(group.getHost().spawn(ICON, secKey));
			return;
		}
		for (KeyList keys : pageKeys)
			if (keys != null)
				for (int k = 0; k < keys.pairCount(); k++)
					group.add(group.getHost().spawn(ICON, keys.value(k)));
	}
}
