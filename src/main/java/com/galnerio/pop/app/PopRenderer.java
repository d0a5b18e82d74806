/*
 * Renderer created by PopBaseActivity; it adds nothing to DefaultRenderer.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.core.app.DefaultRenderer;
import com.nornetor.engine.render.RenderContext;

public class PopRenderer extends DefaultRenderer {
    public PopRenderer(RenderContext cs) {
        super(cs);
    }
}
