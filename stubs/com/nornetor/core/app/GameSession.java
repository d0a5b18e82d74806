// Stand-in for the engine's game session: what an activity's createSession makes (the app's delegate).
package com.nornetor.core.app;

public interface GameSession {
}
