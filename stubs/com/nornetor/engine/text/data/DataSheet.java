// Stand-in for the engine's data sheet (a text source, com.nornetor.core.text.source.Text).
package com.nornetor.engine.text.data;

import com.nornetor.core.text.source.Text;

public abstract class DataSheet extends Text {
}
