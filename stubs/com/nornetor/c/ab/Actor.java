// Stand-in for the engine's actor: a node whose visual, set by setVisual(NodeBase), sits in child slot 0.
package com.nornetor.c.ab;

import com.nornetor.c.af.ActorContent;
import com.nornetor.engine.scene.SceneNode;

/** getVisualNode() is the visual; getVisual() and getNode() route into it. prepare() starts the actor. */
public class Actor extends SceneNode {
	private NodeBase visual;
	public Actor(Object host, int type, int id) {
		super(host, type, id);
	}

	/** Sets visual as the actor's visual, in child slot 0. */
	public void setVisual(NodeBase visual) {
		this.visual = visual;
		setChild(0, visual);
	}

	/** Registers the visual's optional content. */
	public void registerContent(ActorContent content) {
	}

	public NodeBase getVisualNode() {
		return visual;
	}

	public Object getVisual() {
		return getVisualNode();
	}

	public SceneNode getNode() {
		return (SceneNode) getVisualNode();
	}

	/** Readies the actor: starts it. */
	public void prepare() {
		onStart();
	}
}
