// Stand-in for the engine's screen request: the screen type to show, its id and the data it is given.
package com.nornetor.c.c;

public class ScreenRequest {
	private final int type, id;
	private final SceneData data;

	public ScreenRequest(int type, int id, SceneData data) {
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

	public SceneData getData() {
		return data;
	}
}
