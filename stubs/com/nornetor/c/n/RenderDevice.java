// Stand-in for the engine's render device (nothing is drawn).
package com.nornetor.c.n;

public interface RenderDevice {
}
