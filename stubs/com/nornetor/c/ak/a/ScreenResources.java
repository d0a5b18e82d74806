// Stand-in for the engine's screen resources as nodes and scenes use them (SkinnedScreen implements it).
package com.nornetor.c.ak.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ai.a.ValueText;
import com.nornetor.c.n.b.FontStyle;
import com.nornetor.c.n.c.FrameNode;
import com.nornetor.c.n.c.ObjectSpec;
import com.nornetor.c.n.c.RectNode;
import com.nornetor.c.n.c.TextLabelNode;
import com.nornetor.c.w.EnvironmentStore;
import com.nornetor.level.BoardBase;

public interface ScreenResources {
	/** The screen's settings (its theme). */
	EnvironmentStore getSettings();

	/** A rect sprite. */
	RectNode createRectNode();

	/** A group of count slots. */
	NodeBase createGroupNode(int count);

	/** A text label. */
	TextLabelNode createTextLabel();

	/** A list group of count slots. */
	NodeBase createListGroup(int kind, int count, boolean keep);

	/** The font in slot index. */
	FontStyle getFont(int index);

	/** The board. */
	BoardBase getBoard();

	/** The part of the key pair, made anew. */
	Object create(int priKey, int secKey);

	/** A text of the id. */
	ValueText resource(int id);

	/** The sprite spec of the key pair. */
	ObjectSpec findSpec(int priKey, int secKey);

	/** A sprite node with no frame yet. */
	FrameNode createFrameNode();

	/** A menu element of spec (508, key). */
	MenuElement createMenuElement(int key);

	/** The part under key (secondary key 0). */
	Object createWidget(int key);
}
