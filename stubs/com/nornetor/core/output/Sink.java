// Stand-in for the engine's output sink.
package com.nornetor.core.output;

public interface Sink {
}
