// Stand-in for the engine's sprite node: a frame of a size at a scale, or a rect set on it.
package com.nornetor.c.n.c;

import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.q.c.Rect;
import com.nornetor.core.graphics.sprite.Sprite;
import com.nornetor.engine.graphics.ColorNode;
import com.nornetor.engine.graphics.nodes.AnimatedNode;
import com.nornetor.engine.graphics.nodes.SpriteNode;
import com.nornetor.engine.scene.SceneNode;

public class FrameNode extends SceneNode implements com.nornetor.core.graphics.GraphicNode, ColorNode, Sprite, SpriteNode,
		AnimatedNode, com.nornetor.engine.gfx.TintedSprite {
	private final float width, height, scale;
	private Material material;
	private FrameSet frames;
	private NodeBounds rect;
	private int frame;

	/** A sprite whose frame is width by height, drawn at scale, centred on its position. */
	public FrameNode(Object host, float width, float height, float scale) {
		super(host, 0, 0);
		this.width = width;
		this.height = height;
		this.scale = scale;
	}

	/** A sprite with no frame yet: setImage(material, frames, rect) gives it one. */
	public FrameNode(Object host) {
		this(host, 0, 0, 1);
	}

	/** A sprite of frames' frame size at frames' scale times scale. */
	public FrameNode(Object host, FrameSet frames, float scale) {
		this(host, frames.getPixelRegion().getFrameWidth(), frames.getPixelRegion().getFrameHeight(), frames.getScale() * scale);
	}

	/** A sprite of spec's first frames. */
	public FrameNode(Object host, ObjectSpec spec, float scale) {
		this(host, spec.getFirstFrames(), scale);
	}

	public FrameNode(FrameNode src) {
		super(src);
		width = src.width;
		height = src.height;
		scale = src.scale;
		rect = src.rect;
		frame = src.frame;
		material = src.material;
		frames = src.frames;
	}

	@Override
	public Object copy() {
		return new FrameNode(this);
	}

	/** Shows frame over the rect (x0, y0)-(x1, y1); layer and anchor only matter to drawing. */
	public void setFrameRect(int frame, int layer, float x0, float y0, float x1, float y1, int anchor) {
		setFrame(frame);
		rect = new NodeBounds(x0, y0, x1, y1);
	}

	/** Shows frames of material over rect. */
	public void setImage(Material material, FrameSet frames, Rect rect) {
		this.material = material;
		this.frames = frames;
		this.rect = new NodeBounds(rect.minX, rect.minY, rect.maxX, rect.maxY);
	}

	/** Sets the sprite's rect. */
	public void setRect(NodeBounds bounds) {
		rect = new NodeBounds(bounds.minX, bounds.minY, bounds.maxX, bounds.maxY);
	}

	@Override
	public void setFrame(int frame) {
		this.frame = frame;
	}

	@Override
	protected NodeBounds measureContent() {
		if (rect != null)
			return rect;
		float w = width * scale / 2, h = height * scale / 2;
		return new NodeBounds(-w, -h, w, h);
	}
}
