// Stand-in for the engine's stage (com.nornetor.c.aa.BoardStage).
package com.nornetor.core.stage;

import com.nornetor.c.aa.BoardStage;

public class Stage extends BoardStage {
}
