// Stand-in for the engine's store event: what the store reports, with its catalog.
package com.nornetor.engine.store;

public interface StoreEvent {
	Catalog catalog();
}
