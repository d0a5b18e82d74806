// Stand-in for the engine's object factory: screen parts by primary key, secondary key and parameter.
package com.nornetor.engine.app;

public interface ObjectFactory {
	Object make(int priKey, int secKey, Object param);
}
