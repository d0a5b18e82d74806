// Stand-in for the engine's record store.
package com.nornetor.core.persist;

public interface Persister {
}
