// Stand-in for the engine's configurable object.
package com.nornetor.core.util.config;

public abstract class Configurable {
}
