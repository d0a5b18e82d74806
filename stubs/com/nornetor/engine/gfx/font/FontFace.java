// Stand-in for the engine's font face: a named face (a registered font file or a system face) with style flags.
package com.nornetor.engine.gfx.font;

public class FontFace {
	private final String name;
	public FontFace(String name, int flags) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
