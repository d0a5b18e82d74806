// Stand-in for the engine's widget: a node with indexed children, a position, bounds, flags and a tick.
package com.nornetor.engine.widget;

import com.nornetor.core.analytics.EventLog;
import com.nornetor.engine.math.geom.Bounds;
import com.nornetor.engine.math.geom.Position;
import com.nornetor.engine.view.config.ViewSettings;

public class Widget implements EventLog {
	protected Host host;
	private Widget[] children = new Widget[0];
	private final Position position = new Position();
	protected Bounds bounds;
	private final ViewSettings settings = new ViewSettings();
	private int flags;
	private final int[] properties = new int[8];
	private String name;

	public Widget(Host host, int width, int height) {
		this.host = host;
		bounds = new Bounds(0, 0, width, height);
	}

	public Widget getChild(int index) {
		return index < children.length ? children[index] : null;
	}

	public void setChild(int index, Widget child) {
		if (index >= children.length) {
			Widget[] grown = new Widget[index + 1];
			System.arraycopy(children, 0, grown, 0, children.length);
			children = grown;
		}
		children[index] = child;
	}

	public Position getPosition() {
		return position;
	}

	public Bounds getBounds() {
		return bounds;
	}

	public ViewSettings getSettings() {
		return settings;
	}

	public void setFlag(int flag, boolean on) {
		flags = on ? flags | flag : flags & ~flag;
	}

	public void setProperty(int key, int value) {
		properties[key] = value;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** Lays the children out inside the previous bounds. */
	protected void layout(Bounds previous) {
	}

	/** One tick of the loop: this widget, then its children. */
	protected void update(int elapsed) {
		for (Widget child : children)
			if (child != null)
				child.update(elapsed);
	}

	protected void onDetach() {
	}

	/** Draws nothing, so a game event logged to a widget is printed as a line of the run. */
	@Override
	public void logEvent(String category, String action, String label, int value) {
		System.out.println(category + ": " + action + " " + label + " " + value);
	}
}
