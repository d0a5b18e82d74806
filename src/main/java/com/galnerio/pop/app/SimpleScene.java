package com.galnerio.pop.app;

import com.nornetor.c.c.a.w;
import com.nornetor.c.c.i;

/**
 * Adds nothing to w; the factory builds it for type 2023.
 */
public class SimpleScene extends w {

	public SimpleScene(AppScreenFactory factory, int type, int id, i data) {
		super(factory, type, id, data);
	}

}
