// Stand-in for the engine's menu action: what picking a menu element does (open an actor by id, or offer the store's product), and whether it may.
package com.nornetor.engine.ui.menu;

/**
 * setAction(kind, target, param) sets the action; kind 2 opens actor target with param, kind 3 offers what the
 * store has left to sell (the store's element, key STORE, has it). setEnabled enables it, setSound sets its sound.
 */
public class MenuAction {
	/** The kinds that open an actor and that offer the store's product; the key of the store's element. */
	public static final int OPEN_ACTOR = 2, BUY = 3, STORE = 49;
	private int kind, target, param;
	private boolean enabled = true;
	public void setAction(int kind, int target, int param) {
		this.kind = kind;
		this.target = target;
		this.param = param;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setSound(int sound) {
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
