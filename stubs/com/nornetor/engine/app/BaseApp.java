// Stand-in for the engine's app as a screen factory sees it (com.nornetor.c.c.AppDelegate).
package com.nornetor.engine.app;

import com.nornetor.c.c.AppDelegate;

public interface BaseApp extends AppDelegate {
}
