// Stand-in for the engine's sprite definition (com.nornetor.c.n.c.ObjectSpec): an object's id, its texture and frame sets.
package com.nornetor.core.graphics.sprite;

import com.nornetor.c.n.c.FrameSet;
import com.nornetor.c.n.c.ObjectSpec;

public class SpriteDef extends ObjectSpec {
	private final int code, id;
	private final Texture texture;
	private final SpriteFrames[] frames;

	/** Id -2 stands for any id of the object code. */
	public SpriteDef(int code, int id, String texture, SpriteFrames[] frames) {
		this.code = code;
		this.id = id;
		this.texture = new Texture(texture);
		this.frames = frames;
	}

	public SpriteDef(int code, int id, String texture, SpriteFrames frames) {
		this(code, id, texture, new SpriteFrames[] { frames });
	}

	/** Whether this defines the object code with the id (or with any id). */
	public boolean matches(int code, int id) {
		return this.code == code && (this.id == id || this.id == -2);
	}

	public Texture getTexture() {
		return texture;
	}

	public SpriteFrames getFrames(int index) {
		return frames[index];
	}

	@Override
	public FrameSet getFirstFrames() {
		return getFrames(0);
	}

	@Override
	public Texture getMaterial() {
		return getTexture();
	}
}
