/*
 * Scene that adds nothing to SimpleSceneBase; AppScreenFactory creates it for type 2023.
 */
package com.galnerio.pop.app;

import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.a.SimpleSceneBase;

public class SimpleScene extends SimpleSceneBase {

	public SimpleScene(AppScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data);
	}

}
