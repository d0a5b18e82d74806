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
	EnvironmentStore t();

	/** A rect sprite. */
	RectNode o();

	/** A group of count slots. */
	NodeBase l(int count);

	/** A text label. */
	TextLabelNode p();

	/** A list group of count slots. */
	NodeBase a(int kind, int count, boolean keep);

	/** The font in slot index. */
	FontStyle a(int index);

	/** The board. */
	BoardBase c();

	Object a(int priKey, int secKey);

	Object d(int priKey, int secKey);

	/** A text of the id. */
	ValueText i(int id);

	/** The sprite spec of the key pair. */
	ObjectSpec k(int priKey, int secKey);

	/** A sprite node with no frame yet. */
	FrameNode n();

	/** A menu element of spec (508, key). */
	MenuElement f(int key);

	/** The part under key (secondary key 0). */
	Object g(int key);
}
