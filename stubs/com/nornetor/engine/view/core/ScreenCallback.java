// Stand-in for the engine's screen callback.
package com.nornetor.engine.view.core;

public interface ScreenCallback {
}
