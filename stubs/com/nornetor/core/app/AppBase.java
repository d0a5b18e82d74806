// Stand-in for the engine's app base (com.nornetor.engine.app.BaseApp).
package com.nornetor.core.app;

public interface AppBase extends com.nornetor.engine.app.BaseApp {
}
