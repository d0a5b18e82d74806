// Stand-in for the engine's background attributes.
package com.nornetor.engine.render.node;

public class BackgroundAttributes {
}
