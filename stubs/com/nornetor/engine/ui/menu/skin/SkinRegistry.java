// Stand-in for the engine's skin registry: the skinned screen that is installed (the one screens are skinned by).
package com.nornetor.engine.ui.menu.skin;

public final class SkinRegistry {
	private SkinRegistry() {
	}

	public static void install(SkinnedScreen screen) {
	}
}
