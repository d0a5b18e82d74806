/*
 * Abstract LevelHandler subclass that also implements Node and Copyable; only subclasses can
 * construct it.
 */
package com.nornetor.level;

import com.nornetor.core.model.Copyable;
import com.nornetor.core.model.Node;

public abstract class AbstractLevelHandler extends com.nornetor.c.c.a.LevelHandler implements Node, Copyable {

	protected AbstractLevelHandler() {
	}

}
