// Stand-in for the engine's intro scene: a list of items; picking one (a tap picks the first) may close it.
package com.nornetor.c.c.a;

import com.nornetor.c.c.i;

/**
 * q_() builds the base layout, then the content a(items, nodes) makes from the items (the texts of the
 * scene's type id). A tap picks item 0 of the list: a(list, 0, 0). a_(true) closes the scene to its data's
 * next screen.
 */
public class ac extends SceneBase {
	private com.nornetor.c.ak.a.m list;

	public ac(av factory, int type, int id, i data) {
		super(factory, type, id, data);
	}

	@Override
	protected com.nornetor.c.ab.f q_() {
		com.nornetor.c.ab.f layout = super.q_();
		list = new com.nornetor.c.ak.a.m(z(), getType(), 0);
		com.nornetor.c.d.i items = new com.nornetor.c.d.i(new Object[] { z().i(getType()) }, 1);
		com.nornetor.c.ab.a_2[] nodes = new com.nornetor.c.ab.a_2[items.c()];
		com.nornetor.c.ab.f content = a(items, nodes);
		G().b(content);
		return layout;
	}

	/** Makes the content for items, one node per item into nodes. */
	protected com.nornetor.c.ab.f a(com.nornetor.c.d.i items, com.nornetor.c.ab.a_2[] nodes) {
		com.nornetor.c.ab.f content = z().l(items.c());
		for (int n = 0; n < items.c(); n++) {
			com.nornetor.c.n.c.x label = z().p();
			label.a((com.nornetor.c.ai.a.a) items.e(n), z().a(8), 36);
			content.a(n, label);
			nodes[n] = label;
		}
		return content;
	}

	/** Item index of source was picked with code. */
	public void a(com.nornetor.c.af.a source, int index, int code) {
	}

	@Override
	protected void onTap(com.nornetor.c.j.a event) {
		a(list, 0, 0);
	}

	/** With true, closes the scene. */
	public void a_(boolean done) {
		if (done)
			close(data.getNext());
	}
}
