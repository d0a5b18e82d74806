// Stand-in for the engine's cache of decoded stored records.
package com.nornetor.core.persist;

/** Caches the decoded object of its first record, read from and written to the persister. */
public abstract class RecordCache {
	/** handle's group type that decodes a stored record into its holder's cache. */
	public static final int LOAD = 1;
	private final Persister persister;
	private final RecordHolder holder;
	private final int retainCount;

	protected RecordCache(Persister persister, String[] keys, int retainCount) {
		this.persister = persister;
		this.holder = new RecordHolder(keys[0]);
		this.retainCount = retainCount;
	}

	public abstract boolean handlesType(int objectType);

	protected abstract Object decode(Object object, RecordHolder holder);

	protected abstract Object encode(int retainCount, Object object);

	/** LOAD decodes the written record and caches the result in the holder. */
	public void handle(RecordHolder holder, int groupType, Object written) {
		if (groupType == LOAD)
			holder.setCached(decode(written, holder));
	}

	/** Caches cached as the record's object, with the stored record, if there is one, loaded into it. */
	public void load(Object cached) {
		holder.setCached(cached);
		byte[] stored = persister.read(holder.getRecordName());
		if (stored != null)
			handle(holder, LOAD, stored);
	}

	/** Stores the cached object, encoded, as the record. */
	public void save() {
		persister.write(holder.getRecordName(), (byte[]) encode(retainCount, holder.getCached()));
	}
}
