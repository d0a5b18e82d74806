// Stand-in for the engine's game component: a state with a callback on each change, the time since it,
// flags and flag groups, a host and an owner.
package com.nornetor.core.game;

public class GameComponent {
	/** The current state; -1 until the first change. */
	protected int state = -1;
	protected GameHost parent;
	private final GameHost owner;
	private final int type, id;
	private int stateDuration;
	private int flags;
	private int[] groupFlags;

	public GameComponent(GameHost host, int type, int id) {
		parent = host;
		owner = host;
		this.type = type;
		this.id = id;
	}

	public final GameHost getOwner() {
		return owner;
	}

	/** Changes to the state; false when it is the current one. */
	public boolean setState(int next) {
		if (next == state)
			return false;
		activate(next);
		return true;
	}

	/** Enters the state: restarts its time and calls onStateChanged. */
	public void activate(int next) {
		int prev = state;
		state = next;
		stateDuration = 0;
		onStateChanged(prev, next);
	}

	protected void onStateChanged(int prev, int current) {
	}

	/** Milliseconds since the last state change. */
	public final int getStateDuration() {
		return stateDuration;
	}

	/** The loop's tick. */
	public void update(int ms) {
		stateDuration += ms;
	}

	/** Returns to the idle state 0 from an active (positive) one. */
	public void stopIfActive() {
		if (state > 0)
			setState(0);
	}

	public void reset() {
		setState(0);
		stateDuration = 0;
	}

	protected void onDestroy() {
	}

	public final boolean isFlagSet(int bits) {
		return (flags & bits) != 0;
	}

	public final void setFlags(int bits) {
		flags |= bits;
	}

	public final void clearFlags(int bits) {
		flags &= ~bits;
	}

	protected int getFlagGroupCount() {
		return 1;
	}

	private int[] groups() {
		if (groupFlags == null)
			groupFlags = new int[getFlagGroupCount()];
		return groupFlags;
	}

	public final boolean hasGroupFlag(int group, int bits) {
		return (groups()[group] & bits) != 0;
	}

	public final void setGroupFlag(int group, int bits) {
		groups()[group] |= bits;
	}

	public final void clearGroupFlag(int group, int bits) {
		groups()[group] &= ~bits;
	}
}
