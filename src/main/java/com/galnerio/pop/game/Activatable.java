/*
 * Lets a node be switched on or off; Stabilizer calls it.
 */
package com.galnerio.pop.game;

public interface Activatable {

	void setActive(boolean active);
	
}
