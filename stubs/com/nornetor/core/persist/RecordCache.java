// Stand-in for the engine's cache of decoded stored records.
package com.nornetor.core.persist;

public abstract class RecordCache {
	/** handle's group type that decodes a stored record into its holder's cache. */
	public static final int LOAD = 1;
	protected RecordCache(Persister persister, String[] keys, int retainCount) {
	}

	public abstract boolean handlesType(int objectType);

	protected abstract Object decode(Object object, RecordHolder holder);

	protected abstract Object encode(int retainCount, Object object);

	/** LOAD decodes the written record and caches the result in the holder. */
	public void handle(RecordHolder holder, int groupType, Object written) {
		if (groupType == LOAD)
			holder.setCached(decode(written, holder));
	}
}
