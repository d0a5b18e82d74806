// Stand-in for the engine's game services: the level handler the app plays its games through.
package com.nornetor.core.level;

public interface GameServices {
}
