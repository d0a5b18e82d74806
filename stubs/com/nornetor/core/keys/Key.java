// Stand-in for the engine's key.
package com.nornetor.core.keys;

public interface Key {
}
