/*
 * Checks the Stabilizer behaviour on a bare scene node. Item records the tick time of each
 * setActive call, positive for on and negative for off, so the test can read when the wobble
 * starts, how long it lasts and when it starts again.
 */
package com.galnerio.pop.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nornetor.engine.scene.SceneNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class StabilizerTest {
	/** An item that takes the stabilizer's wobble, and the time of each change. */
	static class Item extends SceneNode implements Activatable {
		final List<Integer> changes = new ArrayList<>();
		int time;

		Item() {
			super(null, 0, 0);
		}

		public void setActive(boolean active) {
			// Negating the time for off lets one list hold both kinds of change. Time starts at
			// 100, so no entry is 0 and the sign is never lost.
			changes.add(active ? time : -time);
		}
	}

	@Test
	public void anIdleItemWobblesForAWhileThenSettles() {
		Item item = new Item();
		assertTrue(Stabilizer.isStabilizable(item));
		item.addBehaviour(new Stabilizer());
		// Stops after three changes or 600000 ms of 100 ms ticks, whichever comes first. The time
		// is set before each tick so that setActive sees the current value.
		for (item.time = 100; item.time < 600000 && item.changes.size() < 3; item.time += 100)
			item.tick(100);
		assertEquals(3, item.changes.size());
		int on = item.changes.get(0), off = -item.changes.get(1), again = item.changes.get(2);
		// The first wobble must last 300 to 400 ms, for example on at 1200 and off at 1500, and
		// the next must start more than 10000 ms later.
		assertTrue(on > 0 && off - on >= 300 && off - on <= 400);
		assertTrue(again - off > 10000);
	}
}
