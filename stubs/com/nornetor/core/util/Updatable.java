// Stand-in for the engine's updatable object.
package com.nornetor.core.util;

public interface Updatable {
	void onUpdate();
}
