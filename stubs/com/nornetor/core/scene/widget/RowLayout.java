// Stand-in for the engine's row layout: a sprite group that lays its children out in a row (the 23 group is one).
package com.nornetor.core.scene.widget;

/** setColumns gives the slots, setSpacing the gap (setLayout), addChild adds; layout stacks them across. */
public class RowLayout extends com.nornetor.engine.scene.group.SpriteGroup {
	public RowLayout(Object host, int type, int id) {
		super(host, type, id, 0);
	}
}
