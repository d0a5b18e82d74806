// Stand-in for the engine's game world: the board the app's games are played on.
package com.nornetor.core.scene;

public interface GameWorld {
}
