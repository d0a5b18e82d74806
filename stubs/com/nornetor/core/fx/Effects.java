// Stand-in for the engine's effects (com.nornetor.c.x.OptionStore).
package com.nornetor.core.fx;

import com.nornetor.c.x.f;

public interface Effects extends f {
}
