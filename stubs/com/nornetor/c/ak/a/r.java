// Stand-in for the engine's screen resources as nodes and scenes use them (SkinnedScreen implements it).
package com.nornetor.c.ak.a;

import com.nornetor.c.ab.f;

public interface r {
	/** The screen's settings (its theme). */
	com.nornetor.c.w.c t();

	/** A rect sprite. */
	com.nornetor.c.n.c.u o();

	/** A group of count slots. */
	f l(int count);

	/** A text label. */
	com.nornetor.c.n.c.x p();

	/** A list group of count slots. */
	f a(int kind, int count, boolean keep);

	/** The font in slot index. */
	com.nornetor.c.n.b.c a(int index);

	/** The board. */
	com.nornetor.level.e c();

	Object a(int priKey, int secKey);

	Object d(int priKey, int secKey);

	/** A text of the id. */
	com.nornetor.c.ai.a.a i(int id);

	/** The sprite spec of the key pair. */
	com.nornetor.c.n.c.aa k(int priKey, int secKey);

	/** A sprite node with no frame yet. */
	com.nornetor.c.n.c.l n();

	/** A menu element of spec (508, key). */
	e f(int key);

	/** The part under key (secondary key 0). */
	Object g(int key);
}
