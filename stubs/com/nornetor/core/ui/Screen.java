// Stand-in for the engine's screen as a level handler keeps it (com.nornetor.c.ac.Script).
package com.nornetor.core.ui;

import com.nornetor.c.ac.Script;

public interface Screen extends Script {
}
