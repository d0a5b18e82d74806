// Stand-in for the engine's game component: a scene node with a state, its change callback and time, an owner.
package com.nornetor.core.game;

import com.nornetor.engine.scene.SceneNode;

/**
 * update(ms) adds to the state's time, then runs the node tick (onTick, then onUpdate). onStart() starts the
 * node, then onStarted(). onStateChanged calls onEnterState(prev, current). n_2 is assigned with state.
 * hasStatus and hasFlag route to isFlagSet, setPileFlags to setFlags(int). getResultState routes to getState,
 * getElapsedMillis to getStateDuration. Each state change is also told to the state listeners, as
 * onStateChanged(this, 0, state).
 */
public class GameComponent extends SceneNode implements com.nornetor.engine.event.StateSource {
	/** The current state; -1 until the first change. */
	protected int state = -1;
	/** The current state, assigned together with state. */
	protected int n_2 = -1;
	protected GameHost parent;
	private final GameHost owner;
	private int stateDuration;
	private Object camera;
	private final java.util.ArrayList<com.nornetor.engine.event.StateListener> listeners = new java.util.ArrayList<>();
	private final java.util.HashMap<Integer, Ownership> ownership = new java.util.HashMap<>();

	public GameComponent(GameHost host, int type, int id) {
		super(host, type, id);
		parent = host;
		owner = host;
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
		n_2 = next;
		stateDuration = 0;
		onStateChanged(prev, next);
	}

	protected void onStateChanged(int prev, int current) {
		onEnterState(prev, current);
		for (com.nornetor.engine.event.StateListener l : listeners.toArray(new com.nornetor.engine.event.StateListener[0]))
			l.onStateChanged(this, 0, current);
	}

	@Override
	public void addStateListener(com.nornetor.engine.event.StateListener listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	/** The ownership record of the kind; empty until bits are granted. */
	public Ownership getOwnership(int kind) {
		return ownership.computeIfAbsent(kind, k -> new Ownership());
	}

	/** The state hook, from onStateChanged. */
	protected void onEnterState(int prev, int current) {
	}

	public int getState() {
		return state;
	}

	public int getResultState() {
		return getState();
	}

	public int getElapsedMillis() {
		return getStateDuration();
	}

	/** Milliseconds since the last state change. */
	public final int getStateDuration() {
		return stateDuration;
	}

	/** The loop's tick. */
	@Override
	public void update(int ms) {
		stateDuration += ms;
		super.update(ms);
	}

	@Override
	public void onStart() {
		super.onStart();
		onStarted();
	}

	/** The start hook, after initialize(). */
	protected void onStarted() {
	}

	/** The pause hook. */
	public void enableInput() {
	}

	/** The resume hook. */
	public void disableInput() {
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

	public boolean hasStatus(int bits) {
		return isFlagSet(bits);
	}

	public void setPileFlags(int bits) {
		setFlags(bits);
	}

	/** Sets the input types the component takes. */
	public void setInputMask(int mask) {
	}

	/** Sets the component's camera. */
	public void setCamera(Object camera) {
		this.camera = camera;
	}

	public Object getCamera() {
		return camera;
	}
}
