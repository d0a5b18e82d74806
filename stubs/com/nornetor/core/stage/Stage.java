// Stand-in for the engine's stage (com.nornetor.c.aa.b_2).
package com.nornetor.core.stage;

import com.nornetor.c.aa.b_2;

public class Stage extends b_2 {
}
