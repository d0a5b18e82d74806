// Stand-in for the engine's app event: an id and the widget holder it concerns (may be null).
package com.nornetor.engine.core;

import com.nornetor.engine.ui.widget.WidgetHolder;

public class AppEvent {
	private final int id;
	private final WidgetHolder holder;

	public AppEvent(int id, WidgetHolder holder) {
		this.id = id;
		this.holder = holder;
	}

	public int getId() {
		return id;
	}

	public WidgetHolder getWidgetHolder() {
		return holder;
	}
}
