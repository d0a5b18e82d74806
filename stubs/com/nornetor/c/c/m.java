// Stand-in for the engine's screen request: the screen type to show, its id and the data it is given.
package com.nornetor.c.c;

public class m {
	private final int type, id;
	private final i data;

	public m(int type, int id, i data) {
		this.type = type;
		this.id = id;
		this.data = data;
	}

	public int getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public i getData() {
		return data;
	}
}
