// Stand-in for the engine's counted resource (what vertex arrays are built on).
package com.nornetor.engine.resource;

import com.nornetor.engine.common.Copyable;

public abstract class Resource implements Copyable {
	protected final Object owner;
	private final int kind;
	private final int size;
	private int flags;

	protected Resource(Object owner, int kind, int size) {
		this.owner = owner;
		this.kind = kind;
		this.size = size;
	}

	protected Resource(Resource source) {
		this(source.owner, source.kind, source.size);
		flags = source.flags;
	}

	public final void setFlag(int flag, boolean set) {
		flags = set ? flags | flag : flags & ~flag;
	}

	public final int getFlags() {
		return flags;
	}

	/** Refs calls this for each holder; nothing reads a count, so none is kept. */
	public final void retain() {
	}

	public final void release() {
	}
}
