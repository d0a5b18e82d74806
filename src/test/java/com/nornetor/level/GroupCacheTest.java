/*
 * Checks how GroupCache merges saved level groups. Records are the bytes of a one-group
 * GroupState, and each level keeps its better score whether two records are merged through a
 * MergeRequest or a stored record is loaded into a cached state. The group and score helpers come
 * from LevelGroupTest, where N marks an unscored level.
 */
package com.nornetor.level;

import static com.nornetor.level.LevelGroupTest.N;
import static com.nornetor.level.LevelGroupTest.group;
import static com.nornetor.level.LevelGroupTest.score;
import static org.junit.Assert.assertEquals;

import com.nornetor.core.persist.MergeRequest;
import com.nornetor.core.persist.RecordCache;
import com.nornetor.core.persist.RecordHolder;

import org.junit.Test;

public class GroupCacheTest {

	static byte[] bytes(LevelGroup g) {
		return new GroupState(new LevelGroup[] { g }).serialize();
	}

	static GroupCache cache() {
		// The factory's template group has two unscored levels, matching the two-level records the
		// tests merge.
		return new GroupCache(null, new GroupStateFactory(new LevelGroup[] { group(N, N) }));
	}

	@Test
	public void mergesTwoRecords() {
		MergeRequest m = new MergeRequest(bytes(group(150, N)), bytes(group(100, 250)));
		// 150 against 100 keeps 150, and none against 250 keeps 250. The result is bytes, so it is
		// loaded into a fresh group to be read.
		cache().handle(null, 3, m);
		LevelGroup out = group(N, N);
		new GroupState(new LevelGroup[] { out }).load((byte[]) m.getResult());
		assertEquals(150, score(out, 0));
		assertEquals(250, score(out, 1));
	}

	@Test
	public void storedRecordMergedIntoCachedState() {
		LevelGroup cached = group(150, N);
		RecordHolder h = new RecordHolder("gm");
		h.setCached(new GroupState(new LevelGroup[] { cached }));
		// The load updates the cached group in place, so the same object afterwards holds both 150
		// and 250.
		cache().handle(h, RecordCache.LOAD, bytes(group(N, 250)));
		assertEquals(150, score(cached, 0));
		assertEquals(250, score(cached, 1));
	}
}
