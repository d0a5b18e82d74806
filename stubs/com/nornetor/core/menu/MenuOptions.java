// Stand-in for the engine's menu options.
package com.nornetor.core.menu;

public interface MenuOptions extends com.nornetor.core.fx.Effects {
}
