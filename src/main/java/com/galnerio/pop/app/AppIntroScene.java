package com.galnerio.pop.app;

import com.nornetor.c.af.a;
import com.nornetor.c.c.a.ac;

public class AppIntroScene extends ac {

	public AppIntroScene(AppScreenFactory factory, int type, int id, com.nornetor.c.c.i data) {
		super(factory, type, id, data);
		this.h(3, 512);
	}

	@Override
	protected com.nornetor.c.ab.f a(com.nornetor.c.d.i items, com.nornetor.c.ab.a_2[] outNodes) {

		com.nornetor.c.ab.f content = z().l(1);
		// outNodes needs at least one entry; slot 0 gets the same content that is returned.
		outNodes[0] = content;

		return content;
	}

	@Override
	public void a(a source, int index, int code) {
		super.a(source, index, code);

		// Only an m source with a real index (not -1) and code 0 calls a_(true).
		if (((source instanceof com.nornetor.c.ak.a.m)) && (index != -1) && (code == 0)) {
			a_(true);
		}
	}

}
