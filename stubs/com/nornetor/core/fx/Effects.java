// Stand-in for the engine's effects (com.nornetor.c.x.OptionStore).
package com.nornetor.core.fx;

import com.nornetor.c.x.OptionStore;

public interface Effects extends OptionStore {
}
