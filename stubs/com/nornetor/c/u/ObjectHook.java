// Stand-in for the engine's hook: the board hands it each object it makes.
package com.nornetor.c.u;

public class ObjectHook {
	public int onObjectCreated(Object item) {
		return 0;
	}
}
