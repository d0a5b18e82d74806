// Stand-in for the engine's loader side of the user: what sounds and resources are loaded for.
package com.nornetor.c.r;

public interface UserLoader {
}
