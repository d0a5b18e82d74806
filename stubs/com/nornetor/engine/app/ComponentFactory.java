// Stand-in for the engine's component factory: the app's handler that makes screens by type.
package com.nornetor.engine.app;

public interface ComponentFactory extends com.nornetor.core.app.ActionHandler {
}
