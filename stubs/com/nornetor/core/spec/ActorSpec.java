// Stand-in for the engine's actor spec: data an actor is made from.
package com.nornetor.core.spec;

public interface ActorSpec {
}
