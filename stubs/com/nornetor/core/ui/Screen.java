// Stand-in for the engine's screen as a level handler keeps it (com.nornetor.c.ac.i).
package com.nornetor.core.ui;

public interface Screen extends com.nornetor.c.ac.i {
}
