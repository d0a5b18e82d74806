// Stand-in for the engine's holder of attribute bits.
package com.nornetor.core.attr;

import com.nornetor.core.model.Copyable;

public abstract class AttributeHolder implements Copyable {
	protected int attributes;

	public final int getAttributes() {
		return attributes;
	}
}
