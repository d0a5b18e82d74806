// Stand-in for the engine's model widget: a widget bound to a model it shows.
package com.nornetor.engine.ui.widget;

import com.nornetor.engine.widget.Host;
import com.nornetor.engine.widget.Widget;

public class ModelWidget extends Widget {
	public ModelWidget(Host host, int type, int id) {
		super(host, type, id);
	}

	public void bind(Object model) {
	}
}
