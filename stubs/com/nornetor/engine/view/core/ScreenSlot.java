// Stand-in for the engine's screen slot.
package com.nornetor.engine.view.core;

public class ScreenSlot {
}
