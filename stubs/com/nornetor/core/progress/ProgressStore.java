// Stand-in for the engine's progress store.
package com.nornetor.core.progress;

public interface ProgressStore extends com.nornetor.core.ui.Screen {
}
