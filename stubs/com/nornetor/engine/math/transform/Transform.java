// Stand-in for the engine's transform as widgets set it: translation and scale.
package com.nornetor.engine.math.transform;

public interface Transform {
	void setTranslation(float x, float y, float z);

	void setScale(float x, float y, float z);
}
