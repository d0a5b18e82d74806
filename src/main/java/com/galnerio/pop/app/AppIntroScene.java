/*
 * Intro scene whose content is one empty group node, returned and also stored in outNodes[0]. It
 * marks itself done when a menu list reports a pick, and the base class handles every pick before
 * that check.
 */
package com.galnerio.pop.app;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ab.SceneItem;
import com.nornetor.c.af.ItemSource;
import com.nornetor.c.ak.a.MenuList;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.a.IntroScene;
import com.nornetor.engine.util.ObjectList;

public class AppIntroScene extends IntroScene {

	/**
	 * Group flag 3 is set to 512, the same call GameWorldScene makes in its own constructor.
	 */
	public AppIntroScene(AppScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);
		this.setGroupFlag(3, 512);
	}

	@Override
	protected NodeBase createContent(ObjectList items, SceneItem[] outNodes) {

		NodeBase content = getScreenResources().createGroupNode(1);
		outNodes[0] = content;

		return content;
	}

	@Override
	public void onItemPicked(ItemSource source, int index, int code) {
		super.onItemPicked(source, index, code);

		// Only a MenuList source with a real index (not -1) and code 0 calls setDone(true).
		if (((source instanceof MenuList)) && (index != -1) && (code == 0)) {
			setDone(true);
		}
	}

}
