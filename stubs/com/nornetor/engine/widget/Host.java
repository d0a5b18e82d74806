// Stand-in for the engine's widget host: what widgets are built on.
package com.nornetor.engine.widget;

public interface Host {
}
