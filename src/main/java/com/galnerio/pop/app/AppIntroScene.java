package com.galnerio.pop.app;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ab.SceneItem;
import com.nornetor.c.af.ItemSource;
import com.nornetor.c.ak.a.MenuList;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.a.IntroScene;
import com.nornetor.c.d.ObjectVector;

public class AppIntroScene extends IntroScene {

	public AppIntroScene(AppScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);
		this.setGroupFlag(3, 512);
	}

	@Override
	protected NodeBase a(ObjectVector items, SceneItem[] outNodes) {

		NodeBase content = z().l(1);
		// outNodes needs at least one entry; slot 0 gets the same content that is returned.
		outNodes[0] = content;

		return content;
	}

	@Override
	public void a(ItemSource source, int index, int code) {
		super.a(source, index, code);

		// Only an m source with a real index (not -1) and code 0 calls a_(true).
		if (((source instanceof MenuList)) && (index != -1) && (code == 0)) {
			a_(true);
		}
	}

}
