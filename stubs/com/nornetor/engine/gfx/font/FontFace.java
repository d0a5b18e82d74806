// Stand-in for the engine's font face: a named face (a registered font file or a system face) with style flags.
package com.nornetor.engine.gfx.font;

public class FontFace {
	private final String name;
	private final int flags;

	public FontFace(String name, int flags) {
		this.name = name;
		this.flags = flags;
	}

	public String getName() {
		return name;
	}

	public int getFlags() {
		return flags;
	}
}
