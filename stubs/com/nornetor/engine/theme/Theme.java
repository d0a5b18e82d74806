// Stand-in for the engine's theme as nodes read it (com.nornetor.core.theme.Theme).
package com.nornetor.engine.theme;

public class Theme extends com.nornetor.core.theme.Theme {
}
