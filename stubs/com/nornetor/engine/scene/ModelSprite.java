// Stand-in for the engine's model sprite: shows a model node in a style; its bounds are the model's.
package com.nornetor.engine.scene;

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
	protected com.nornetor.c.q.c.b measureContent() {
		return model instanceof com.nornetor.c.ab.f ? ((com.nornetor.c.ab.f) model).getBounds() : null;
	}
}
