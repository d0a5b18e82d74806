// Stand-in for the engine's screen data base.
package com.nornetor.engine.view.core;

public class ScreenData {
}
