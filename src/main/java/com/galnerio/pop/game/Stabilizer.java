package com.galnerio.pop.game;

import com.nornetor.c.ab.Actor;
import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.n.a.Behaviour;
import com.nornetor.c.n.a.BehaviourTarget;
import com.nornetor.c.n.c.LevelNode;
import com.nornetor.c.q.SeededRandom;

public class Stabilizer extends Behaviour {
	
	private int baseLevel;
	private int bonusLevel;

	/**
	 * Charge starts full at 300, so the first updates run the idle branch rather than recharging.
	 */
	private int charge = 300;
	private int idleTime = SeededRandom.nextInt(10*1000);

	/**
	 * MIN_VALUE means no update has run yet; the first update then uses a delta of 0 rather than
	 * subtracting from it.
	 */
	private int lastTime = Integer.MIN_VALUE;
	
	/**
	 * Default Stabilizer...
	 */
	public Stabilizer() {
		this(0, 0);
	}
	
	public Stabilizer(int baseLevel, int bonusLevel) {
		this.baseLevel = baseLevel;
		this.bonusLevel = bonusLevel;
	}
	
	/**
	 * Only the levels are copied; charge, idleTime and lastTime restart at their initial values in
	 * the copy.
	 */
	public Stabilizer(Stabilizer copy) {
		super(copy);
		baseLevel = copy.baseLevel;
		bonusLevel = copy.bonusLevel;
	}

	@Override
	public Object copy() {
		return new Stabilizer(this);
	}
	
	@Override
	public int update(BehaviourTarget state, int time) {
		int result = super.update(state, time);
		
		int delta;
		
		if (lastTime == Integer.MIN_VALUE) {
			delta = 0;
		} else {
			delta = time - lastTime;
		}
		
		// While recharging, charge grows by elapsed time and caps at 300. At the cap the state is
		// deactivated and the idle clock restarts from 0.
		if (charge < 300) {
			charge += delta;
			if (charge >= 300) {
				charge = 300;
				applyState(state, false);
				idleTime = 0;
			}
		} else {
			// Once idle for over 10000, each update activates the state and drains the charge when
			// SeededRandom.nextInt(50) returns 0. Otherwise idle time keeps growing.
			if (idleTime > 10*1000) {
				if (SeededRandom.nextInt(50) == 0) {
					applyState(state, true);
					charge = 0;
				} else {					
					idleTime += delta;
				}
			} else {
				idleTime += delta;
			}
		}
		
		lastTime = time;
		
		return result;
	}

	private void applyState(BehaviourTarget state, boolean active) {
		if (state instanceof Activatable) {
			((Activatable) state).setActive(active);
		} else {
			// A state that is not Activatable must be an Actor. The node adjusted is getVisualNode() when it is a
			// LevelNode, or else getVisualNode()'s first child when that is a LevelNode.
			NodeBase p = ((Actor) state).getVisualNode();
			LevelNode adjustee = null;
			if (p instanceof LevelNode) {
				adjustee = (LevelNode) p;
			} else {
				if (p.getChildCount() > 0) {
					NodeBase kid = p.getChild(0);
					if (kid != null && kid instanceof LevelNode) {
						adjustee = (LevelNode) kid;
					}
				}
			}
			
			if (adjustee != null) {
				
				int level = adjustee.getLevel();
				// Level 1 is always reset to baseLevel. A zero bonus is chosen once, on the first
				// activation: 1 at level 2, otherwise 2. For example, base 0 at level 3 becomes 2.
				if (active && (level != 1)) {
					if (bonusLevel == 0) {
						bonusLevel = level == 2 ? 1 : 2;
					}
					adjustee.setLevel(baseLevel + bonusLevel);
				} else {
					adjustee.setLevel(baseLevel);
				}
			}
			
		}
	}
	
	
	public static boolean isStabilizable(NodeBase arg) {
		return arg instanceof Activatable;
	}
}
