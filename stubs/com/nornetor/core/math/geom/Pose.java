// Stand-in for the engine's pose.
package com.nornetor.core.math.geom;

public class Pose {
}
