// Stand-in for the engine's actor spec (com.nornetor.core.spec.ActorSpec).
package com.nornetor.c.u;

import com.nornetor.core.spec.ActorSpec;

public interface ActorDefinition extends ActorSpec {
}
