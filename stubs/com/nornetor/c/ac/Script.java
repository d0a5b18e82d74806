// Stand-in for the engine's script: the screen side a level handler reports to.
package com.nornetor.c.ac;

public interface Script {
}
