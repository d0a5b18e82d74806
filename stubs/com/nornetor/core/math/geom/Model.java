// Stand-in for the engine's geometric model.
package com.nornetor.core.math.geom;

import com.nornetor.core.util.Copyable;

public interface Model extends Copyable {
}
