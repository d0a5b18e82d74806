// Stand-in for the engine's effects (com.nornetor.c.x.f).
package com.nornetor.core.fx;

public interface Effects extends com.nornetor.c.x.f {
}
