// Stand-in for the engine's board event.
package com.nornetor.c.aj;

public class BoardEvent {
}
