// Stand-in for the engine's text style: what text is set in (a font, com.nornetor.c.n.b.FontStyle).
package com.nornetor.engine.graphics.style;

public interface TextStyle {
}
