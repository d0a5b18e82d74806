// Stand-in for the engine's behaviour target: the node a behaviour runs on.
package com.nornetor.c.n.a;

public interface BehaviourTarget {
}
