// Stand-in for the engine's activity (the app, com.nornetor.c.c.a_2).
package com.nornetor.core.app;

import com.nornetor.c.c.a_2;

public interface Activity extends a_2 {
}
