// Stand-in for the engine's widget listener: what a button reports to (MenuLabel implements it).
package com.nornetor.engine.ui.widget;

public interface WidgetListener {
}
