// Stand-in for the engine's game as a scene's transition sees it (com.nornetor.engine.game.Game).
package com.nornetor.c.l;

public interface PlayedGame {
}
