// Stand-in for the engine's copyable object (the model's Copyable under its util name).
package com.nornetor.core.util;

public interface Copyable extends com.nornetor.core.model.Copyable {
}
