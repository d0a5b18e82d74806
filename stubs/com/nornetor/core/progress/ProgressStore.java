// Stand-in for the engine's progress store: the record store the level handler keeps its groups in.
package com.nornetor.core.progress;

public interface ProgressStore extends com.nornetor.core.ui.Screen, com.nornetor.core.persist.Persister {
}
