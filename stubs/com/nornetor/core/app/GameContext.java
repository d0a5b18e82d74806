// Stand-in for the engine's game context: the activity a game runs in.
package com.nornetor.core.app;

public interface GameContext extends Activity {
}
