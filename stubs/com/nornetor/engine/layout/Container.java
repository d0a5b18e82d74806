// Stand-in for the engine's layout container: a game that screens lay their widgets out for.
package com.nornetor.engine.layout;

public interface Container extends com.nornetor.engine.game.Game {
}
