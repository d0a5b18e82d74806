// Stand-in for the engine's app as a screen factory sees it (com.nornetor.c.c.b).
package com.nornetor.engine.app;

public interface BaseApp extends com.nornetor.c.c.b {
}
