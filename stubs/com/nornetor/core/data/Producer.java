// Stand-in for the engine's data producer.
package com.nornetor.core.data;

public interface Producer {
}
