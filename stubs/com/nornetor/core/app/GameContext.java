// Stand-in for the engine's game context: the activity a game runs in.
package com.nornetor.core.app;

import com.nornetor.core.info.tags.TagList;

public interface GameContext extends Activity, com.nornetor.engine.app.AppContext {
	/** The tags the app is known by. */
	TagList getTags();
}
