// Stand-in for the engine's behaviour: attached to a node, run on each of its ticks with the node's clock.
package com.nornetor.c.n.a;

public class Behaviour {
	public Behaviour() {
	}

	public Behaviour(Behaviour src) {
	}

	/** A copy for a copied node. */
	public Object copy() {
		return new Behaviour(this);
	}

	/** Runs on node at timeMs, the node's running clock. */
	public int update(BehaviourTarget node, int timeMs) {
		return 0;
	}
}
