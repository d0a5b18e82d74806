// Stand-in for the engine's model sprite: shows a model node in a style; its bounds are the model's.
package com.nornetor.engine.scene;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.q.c.NodeBounds;

public class ModelSprite extends SceneNode {
	private Object model;
	public ModelSprite(Object host, int type, int id) {
		super(host, type, id);
	}

	public void setModel(Object model, Object style) {
		this.model = model;
		setDirty(true);
	}

	@Override
	protected NodeBounds measureContent() {
		return model instanceof NodeBase ? ((NodeBase) model).getBounds() : null;
	}
}
