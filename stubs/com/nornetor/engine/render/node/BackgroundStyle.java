// Stand-in for the engine's background style.
package com.nornetor.engine.render.node;

public class BackgroundStyle {
}
