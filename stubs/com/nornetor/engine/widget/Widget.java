// Stand-in for the engine's widget: a scene node on a host, with view settings, a phase and its time, and an animator.
package com.nornetor.engine.widget;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.core.analytics.EventLog;
import com.nornetor.engine.event.StateListener;
import com.nornetor.engine.event.StateSource;
import com.nornetor.engine.scene.SceneNode;
import com.nornetor.engine.view.config.ViewSettings;

/**
 * Children grow as they are set. setFlag sets or clears node flag bits, setProperty sets group flags
 * (setFlags(int,int)). Layout: the node layout hook onLayout(bounds) calls layout(geom.Bounds), whose base calls
 * layout(bounds.Bounds). attach(Container, MenuEntry) calls attach(Game, WidgetHolder), which makes the
 * widget a state listener of the game's level and then calls attach(GameHost, ScreenCallback). A scene
 * calls onEnter() when it starts showing the widget.
 * child routes to getChild; screen() and owner() give the host.
 */
public class Widget extends SceneNode implements EventLog, StateListener {
	protected Host host;
	private final ViewSettings settings = new ViewSettings();
	/** The phase a subclass is in, and milliseconds of ticks since it was set. */
	protected int phase;
	private int phaseTime;
	private final Animator animator = new Animator();

	public Widget(Host host, int type, int id) {
		super(host, type, id);
		this.host = host;
	}

	/** The child widget in slot index; null for an empty slot or one past the slots. */
	@Override
	public Widget getChild(int index) {
		return index < getCapacity() ? (Widget) rawChild(index) : null;
	}

	public ViewSettings getSettings() {
		return settings;
	}

	public void setFlag(int flag, boolean on) {
		if (on)
			setFlags(flag);
		else
			clearFlags(flag);
	}

	public void setProperty(int group, int bits) {
		setFlags(group, bits);
	}

	public void setName(String name) {
	}

	/** The host's menu side. */
	public com.nornetor.engine.ui.menu.MenuHost screen() {
		return (com.nornetor.engine.ui.menu.MenuHost) host;
	}

	public Object owner() {
		return host;
	}

	// Phase and animator

	public void setPhase(int phase) {
		this.phase = phase;
		phaseTime = 0;
	}

	/** Milliseconds since the phase was set. */
	public int getPhaseTime() {
		return phaseTime;
	}

	public Animator getAnimator() {
		return animator;
	}

	/** One tick: the phase time advances, then the node tick runs. */
	@Override
	protected void update(int elapsed) {
		phaseTime += elapsed;
		super.update(elapsed);
	}

	// Layout

	@Override
	protected void onLayout(NodeBounds bounds) {
		layout((com.nornetor.engine.math.geom.Bounds) bounds);
	}

	/** Lays the children out inside the bounds. */
	protected void layout(com.nornetor.engine.math.geom.Bounds bounds) {
		layout((com.nornetor.engine.math.bounds.Bounds) bounds);
	}

	protected void layout(com.nornetor.engine.math.bounds.Bounds bounds) {
	}

	// Attach and state

	public void attach(com.nornetor.engine.layout.Container game, com.nornetor.engine.ui.menu.MenuEntry entry) {
		attach((com.nornetor.engine.game.Game) game, (com.nornetor.engine.ui.widget.WidgetHolder) entry);
	}

	public void attach(com.nornetor.engine.game.Game game, com.nornetor.engine.ui.widget.WidgetHolder holder) {
		Object level = game.getLevel();
		if (level instanceof StateSource)
			((StateSource) level).addStateListener(this);
		attach((com.nornetor.engine.level.GameHost) game, (com.nornetor.engine.view.core.ScreenCallback) holder);
	}

	/** The attach hook: the widget is on game, for holder. */
	public void attach(com.nornetor.engine.level.GameHost game, com.nornetor.engine.view.core.ScreenCallback holder) {
	}

	@Override
	public void onStateChanged(StateSource source, int field, int value) {
	}

	/** The hook for a widget a scene starts showing. */
	public void onEnter() {
	}

	/** Takes a node back: out of its parent, its transform reset, shown again. */
	public void recycle(SceneNode node) {
		if (node == null)
			return;
		for (int i = 0; i < getCapacity(); i++)
			if (rawChild(i) == node)
				super.setChild(i, (NodeBase) null);
		node.resetTransform();
		node.setVisible(true);
	}

	@Override
	protected void detached() {
		onDetach();
	}

	protected void onDetach() {
	}

	/** Draws nothing, so a game event logged to a widget is printed as a line of the run. */
	@Override
	public void logEvent(String category, String action, String label, int value) {
		System.out.println(category + ": " + action + " " + label + " " + value);
	}
}
