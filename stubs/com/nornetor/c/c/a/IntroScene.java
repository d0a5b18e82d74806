// Stand-in for the engine's intro scene: a list of items; picking one (a tap picks the first) may close it.
package com.nornetor.c.c.a;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ab.SceneItem;
import com.nornetor.c.af.ItemSource;
import com.nornetor.c.ai.a.ValueText;
import com.nornetor.c.ak.a.MenuList;
import com.nornetor.c.c.SceneData;
import com.nornetor.engine.util.ObjectList;
import com.nornetor.c.j.InputEvent;
import com.nornetor.c.n.c.TextLabelNode;

/**
 * createLayout() builds the base layout, then the content createContent(items, nodes) makes from the items (the
 * texts of the scene's type id). A tap picks item 0 of the list: onItemPicked(list, 0, 0). setDone(true) closes
 * the scene to its data's next screen.
 */
public class IntroScene extends SceneBase {
	private MenuList list;

	public IntroScene(ScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);
	}

	@Override
	protected NodeBase createLayout() {
		NodeBase layout = super.createLayout();
		list = new MenuList(getScreenResources(), getType(), 0);
		ObjectList items = new ObjectList(new Object[] { getScreenResources().resource(getType()) }, 1);
		SceneItem[] nodes = new SceneItem[items.size()];
		NodeBase content = createContent(items, nodes);
		getLayout().setContentNode(content);
		return layout;
	}

	/** Makes the content for items, one node per item into nodes. */
	protected NodeBase createContent(ObjectList items, SceneItem[] nodes) {
		NodeBase content = getScreenResources().createGroupNode(items.size());
		for (int n = 0; n < items.size(); n++) {
			TextLabelNode label = getScreenResources().createTextLabel();
			label.configure((ValueText) items.get(n), getScreenResources().getFont(8), 36);
			content.setChild(n, label);
			nodes[n] = label;
		}
		return content;
	}

	/** Item index of source was picked with code. */
	public void onItemPicked(ItemSource source, int index, int code) {
	}

	@Override
	protected void onTap(InputEvent event) {
		onItemPicked(list, 0, 0);
	}

	/** With true, closes the scene. */
	public void setDone(boolean done) {
		if (done)
			close(data.getNext());
	}
}
