// Stand-in for the engine's record store.
package com.nornetor.core.persist;

public interface Persister {
	/** The stored record under the name, or null when there is none. */
	byte[] read(String name);

	/** Stores data as the record under the name. */
	void write(String name, byte[] data);
}
