// Stand-in for the engine's listener type.
package com.nornetor.core.event;

public interface Listener {
}
