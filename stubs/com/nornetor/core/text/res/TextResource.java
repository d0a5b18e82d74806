// Stand-in for the engine's table of text resources.
package com.nornetor.core.text.res;

public interface TextResource {
	String get(int index);
}
