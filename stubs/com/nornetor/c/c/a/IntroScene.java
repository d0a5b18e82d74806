// Stand-in for the engine's intro scene: a list of items; picking one (a tap picks the first) may close it.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ab.SceneItem;
import com.nornetor.c.af.ItemSource;
import com.nornetor.c.ai.a.ValueText;
import com.nornetor.c.ak.a.MenuList;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.d.ObjectVector;
import com.nornetor.c.j.InputEvent;
import com.nornetor.c.n.c.TextLabelNode;

/**
 * q_() builds the base layout, then the content a(items, nodes) makes from the items (the texts of the
 * scene's type id). A tap picks item 0 of the list: a(list, 0, 0). a_(true) closes the scene to its data's
 * next screen.
 */
public class IntroScene extends SceneBase {
	private MenuList list;

	public IntroScene(ScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);
	}

	@Override
	protected NodeBase q_() {
		NodeBase layout = super.q_();
		list = new MenuList(z(), getType(), 0);
		ObjectVector items = new ObjectVector(new Object[] { z().i(getType()) }, 1);
		SceneItem[] nodes = new SceneItem[items.c()];
		NodeBase content = a(items, nodes);
		G().b(content);
		return layout;
	}

	/** Makes the content for items, one node per item into nodes. */
	protected NodeBase a(ObjectVector items, SceneItem[] nodes) {
		NodeBase content = z().l(items.c());
		for (int n = 0; n < items.c(); n++) {
			TextLabelNode label = z().p();
			label.a((ValueText) items.e(n), z().a(8), 36);
			content.setChild(n, label);
			nodes[n] = label;
		}
		return content;
	}

	/** Item index of source was picked with code. */
	public void a(ItemSource source, int index, int code) {
	}

	@Override
	protected void onTap(InputEvent event) {
		a(list, 0, 0);
	}

	/** With true, closes the scene. */
	public void a_(boolean done) {
		if (done)
			close(data.getNext());
	}
}
