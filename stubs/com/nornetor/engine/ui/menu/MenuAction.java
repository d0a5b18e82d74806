// Stand-in for the engine's menu action: what picking a menu element does (open an actor by id), and whether it may.
package com.nornetor.engine.ui.menu;

/** a(kind, target, param) sets the action; kind 2 opens actor target with param. b_ enables it, h sets its sound. */
public class MenuAction {
	/** The kind that opens an actor. */
	public static final int OPEN_ACTOR = 2;
	private int kind, target, param;
	private boolean enabled = true;
	public void a(int kind, int target, int param) {
		this.kind = kind;
		this.target = target;
		this.param = param;
	}

	public void b_(boolean enabled) {
		this.enabled = enabled;
	}

	public void h(int sound) {
	}

	public int getKind() {
		return kind;
	}

	public int getTarget() {
		return target;
	}

	public int getParam() {
		return param;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
