// Stand-in for the engine's stage: the scene a board is loaded into.
package com.nornetor.c.aa;

public class BoardStage {
}
