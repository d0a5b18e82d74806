/*
 * Caches records of object type 17, turning stored bytes into GroupState objects made by the
 * supplied factory and turning them back into bytes with serialize. Decoded data is merged into
 * the holder's cached group when one exists. For merge requests (group type 3), both byte arrays
 * are loaded, the second is merged into the first, and the serialized result is handed back.
 */
package com.nornetor.level;

import com.nornetor.core.persist.MergeRequest;
import com.nornetor.core.persist.Persister;
import com.nornetor.core.persist.RecordCache;
import com.nornetor.core.persist.RecordHolder;
import com.nornetor.core.persist.keys.Keys;

/**
 * A cache that decodes stored byte records into {@link GroupState}
 * objects.
 */
public class GroupCache extends RecordCache {

	private static final String[] KEYS = { "gm" };

	private final GroupStateFactory codec;

	public GroupCache(Persister logger, GroupStateFactory codec) {
		super(logger, KEYS, 3);
		this.codec = codec;
	}

	@Override
	public boolean handlesType(int objectType) {
		return objectType == 17;
	}

	@Override
	protected Object decode(Object object, RecordHolder holder) {
		byte[] data = (byte[]) object;
		Object overrides;
		// A null record yields null, and no group is created.
		if (data == null) {
			overrides = null;
		}
		else {
			// The cached group is read and merged into while holding the holder's lock.
			synchronized (holder) {
				overrides = decodeGroup(Keys.toStoreKey(holder.getRecordName()), 17, data,
						holder.getCached());
			}
		}
		return overrides;
	}

	protected Object decodeGroup(String storeKey, int groupType,
			byte[] data, Object cached) {
		GroupState group = (GroupState) cached;
		if (group == null) {
			group = newGroup(data);
		}
		else {
			// The cached instance is updated in place and returned.
			group.merge(newGroup(data));
		}
		return group;
	}

	@Override
	protected Object encode(int retainCount, Object object) {
		GroupState group = (GroupState) object;
		return group.serialize();
	}

	@Override
	public final void handle(RecordHolder holder,
			int groupType, Object written) {
		switch (groupType) {
			case 3:
				MergeRequest arrivals = (MergeRequest) written;
				// A null side of the request loads as an empty group.
				GroupState group = newGroup((byte[]) arrivals.getFirst());
				group.merge(newGroup((byte[]) arrivals.getSecond()));
				written = group.serialize();
				arrivals.setResult(written);
				break;
			default:
				super.handle(holder, groupType, written);
				break;
		}
	}

	/**
	 * Creates a new {@link GroupState}, loaded from the supplied data
	 * when given.
	 */
	private GroupState newGroup(byte[] data) {
		GroupState group = codec.create();
		if (data != null) {
			group.load(data);
		}
		return group;
	}

}
