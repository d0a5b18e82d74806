// Stand-in for the engine's working state: the state a screen works in.
package com.nornetor.engine.command.state;

import com.nornetor.engine.view.core.ScreenHost;

public interface WorkingState {
	ScreenHost getHost();
}
