// Stand-in for the engine's layer: a screen that windows and actors open over.
package com.nornetor.core.app;

public interface Layer {
}
