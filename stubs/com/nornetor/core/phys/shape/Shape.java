// Stand-in for the engine's collision shape.
package com.nornetor.core.phys.shape;

public class Shape {
}
