// Stand-in for the engine's set of loaded resources.
package com.nornetor.core.data;

public interface ResourceSet {
}
