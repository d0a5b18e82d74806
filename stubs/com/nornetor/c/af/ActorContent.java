// Stand-in for the engine's optional actor content interface.
package com.nornetor.c.af;

public interface ActorContent {
}
