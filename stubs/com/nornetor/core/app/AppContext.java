// Stand-in for the engine's app context: the one context object the Android activity makes and hands to its hooks.
package com.nornetor.core.app;

public interface AppContext extends GameContext {
}
