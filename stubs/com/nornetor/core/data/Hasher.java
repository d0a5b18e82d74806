// Stand-in for the engine's key hash function.
package com.nornetor.core.data;

public interface Hasher {
	int hash(Object key);
}
