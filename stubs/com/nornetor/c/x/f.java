// Stand-in for the engine's store of options a level handler keeps.
package com.nornetor.c.x;

public interface f {
}
