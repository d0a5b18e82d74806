// Stand-in for the engine's scene node: children, flags, transform and bounds, colours, behaviours, host, parent.
package com.nornetor.c.ab;

import java.util.ArrayList;
import java.util.Arrays;

import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.engine.util.ObjectList;
import com.nornetor.c.j.InputEvent;
import com.nornetor.c.n.a.Behaviour;
import com.nornetor.c.n.a.BehaviourTarget;
import com.nornetor.c.q.c.NodeBounds;
import com.nornetor.c.q.g.NodeTransform;
import com.nornetor.engine.graphics.GraphicsContext;
import com.nornetor.engine.math.geom.Bounds;
import com.nornetor.engine.scene.NodeFactory;

/**
 * Each pair of names runs one way: setFlags(int,int) -> setGroupFlag, hasFlag -> isFlagSet,
 * onLayout(NodeBounds) -> arrangeCards, update -> onTick -> onUpdate, onStart -> initialize;
 * and the named set: add(Sprite) and append -> addChild, removeChildAt(int) -> removeChild, setOption ->
 * setFlags(int,int), addFlags -> setFlags(int), getPosition -> getTransform, setTint -> setColor, refresh ->
 * setDirty(true), measure and bounds -> getBounds. The loop calls tick(ms); a layout pass calls
 * place(bounds), which calls onLayout(bounds).
 */
public abstract class NodeBase implements BehaviourTarget, SceneItem, com.nornetor.engine.scene.Sprite,
		com.nornetor.engine.graphics.nodes.GraphicNode {
	/** The host: the screen or board the node was made for. */
	protected final Object host;
	private final int type, id;
	private NodeBase parentNode;
	private NodeBase[] children = new NodeBase[0];
	private int flags;
	private int[] flagGroups;
	private final NodeTransform transform = new NodeTransform();
	private NodeBounds bounds;
	/** The node's own drawing matrix, made when first asked for. */
	private com.nornetor.engine.math.matrix.Transform matrix;
	private int[] colors = { 0xffffffff };
	private boolean visible = true;
	private boolean dirty;
	private final ArrayList<Behaviour> behaviours = new ArrayList<>();
	/** Milliseconds of ticks so far: the time behaviours are run with. */
	private int clock;

	protected NodeBase(Object host, int type, int id) {
		this.host = host;
		this.type = type;
		this.id = id;
	}

	/** A copy of src's settings and behaviours, with as many empty child slots. */
	protected NodeBase(NodeBase src) {
		host = src.host;
		type = src.type;
		id = src.id;
		children = new NodeBase[src.children.length];
		flags = src.flags;
		flagGroups = src.flagGroups == null ? null : src.flagGroups.clone();
		transform.copyFrom(src.transform);
		colors = src.colors.clone();
		visible = src.visible;
		for (Behaviour b : src.behaviours)
			behaviours.add((Behaviour) b.copy());
	}

	/** The type the node was made for (its factory key). */
	public int getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public GraphicsContext getApp() {
		return (GraphicsContext) host;
	}

	public NodeFactory getFactory() {
		return (NodeFactory) host;
	}

	/** The host as a screen's resources. */
	public ScreenResources getScreenResources() {
		return (ScreenResources) host;
	}

	// Children

	/** The child in slot index; null for an empty slot. */
	public NodeBase getChild(int index) {
		return children[index];
	}

	/** The node in slot index as stored, whatever its class. */
	protected final NodeBase rawChild(int index) {
		return children[index];
	}

	/** Puts child (or null) in slot index; slots are added up to index when it is past them. */
	public void setChild(int index, NodeBase child) {
		if (index >= children.length)
			setChildCapacity(index + 1, true);
		NodeBase old = children[index];
		if (old != null) {
			old.parentNode = null;
			if (old != child)
				old.detached();
		}
		children[index] = child;
		if (child != null)
			child.parentNode = this;
		setDirty(true);
	}

	/** Puts child in the first empty slot; returns the slot, or -1 when none is empty. */
	public int addChild(NodeBase child) {
		for (int i = 0; i < children.length; i++)
			if (children[i] == null) {
				setChild(i, child);
				return i;
			}
		return -1;
	}

	public void append(NodeBase child) {
		addChild(child);
	}

	@Override
	public void add(com.nornetor.engine.scene.Sprite child) {
		addChild((NodeBase) child);
	}

	/** Takes child out and moves the later slots down one; returns it, or null when it is no child. */
	public Object removeChild(NodeBase child) {
		for (int i = 0; child != null && i < children.length; i++)
			if (children[i] == child) {
				System.arraycopy(children, i + 1, children, i, children.length - i - 1);
				children[children.length - 1] = null;
				child.parentNode = null;
				child.detached();
				setDirty(true);
				return child;
			}
		return null;
	}

	/** Removes the child in slot index (later ones move down). */
	public void removeChildAt(int index) {
		removeChild(children[index]);
	}

	/** The hook for a node taken out of its parent. */
	protected void detached() {
	}

	public void removeAllChildren() {
		for (int i = 0; i < children.length; i++)
			if (children[i] != null) {
				children[i].parentNode = null;
				children[i] = null;
			}
		setDirty(true);
	}

	/** The number of children (filled slots). */
	public int getChildCount() {
		int count = 0;
		for (NodeBase child : children)
			if (child != null)
				count++;
		return count;
	}

	/** The number of child slots. */
	public int getCapacity() {
		return children.length;
	}

	/** Gives the node count slots; with keep the children that fit stay, otherwise all slots start empty. */
	public void setChildCapacity(int count, boolean keep) {
		NodeBase[] slots = new NodeBase[count];
		for (int i = 0; i < children.length; i++)
			if (children[i] != null) {
				if (keep && i < count)
					slots[i] = children[i];
				else
					children[i].parentNode = null;
			}
		children = slots;
	}

	/** The children in slot order. */
	public ObjectList getChildren() {
		NodeBase[] list = new NodeBase[children.length];
		int n = 0;
		for (NodeBase child : children)
			if (child != null)
				list[n++] = child;
		return new ObjectList(list, n);
	}

	// Flags

	public final boolean isFlagSet(int bits) {
		return (flags & bits) != 0;
	}

	public final void setFlags(int bits) {
		flags |= bits;
	}

	public final void clearFlags(int bits) {
		flags &= ~bits;
	}

	public boolean hasFlag(int bits) {
		return isFlagSet(bits);
	}

	public void addFlags(int bits) {
		setFlags(bits);
	}

	protected int getFlagGroupCount() {
		return 4;
	}

	private int[] groups() {
		if (flagGroups == null)
			flagGroups = new int[getFlagGroupCount()];
		return flagGroups;
	}

	public final boolean hasGroupFlag(int group, int bits) {
		return (groups()[group] & bits) != 0;
	}

	public final void setGroupFlag(int group, int bits) {
		groups()[group] |= bits;
	}

	public void setFlags(int group, int bits) {
		setGroupFlag(group, bits);
	}

	@Override
	public void setOption(int group, int bits) {
		setFlags(group, bits);
	}

	// Transform and bounds

	public NodeTransform getTransform() {
		return transform;
	}

	public NodeTransform getPosition() {
		return getTransform();
	}

	/** The node's drawing matrix (apart from the transform that places it). */
	@Override
	public com.nornetor.engine.math.matrix.Transform transform() {
		if (matrix == null)
			matrix = new com.nornetor.engine.math.matrix.Transform();
		return matrix;
	}

	public void resetTransform() {
		transform.reset();
	}

	/** Takes t's position, rotation and scale; null resets them. */
	public void setTransform(NodeTransform t) {
		if (t == null)
			resetTransform();
		else
			transform.copyFrom(t);
	}

	/** The node's own content in its own frame (a sprite's frame, a mesh's quads, a text), or null. */
	protected NodeBounds measureContent() {
		return null;
	}

	/**
	 * Measures the node: its content joined with each child's bounds where the child's transform
	 * places them (an empty box when there is nothing); then adjustBounds(parent area, measured) gives the
	 * result. A node with nothing to measure whose hook keeps the empty box has null bounds.
	 */
	public NodeBounds getBounds() {
		NodeBounds measured = measureAll();
		NodeBounds given = measured != null ? measured : new NodeBounds(0, 0, 0, 0);
		NodeBounds result = adjustBounds(parentArea(), given);
		if (result != null)
			result.sync();
		bounds = measured == null && result == given && given.minX == 0 && given.minY == 0 && given.maxX == 0
				&& given.maxY == 0 && given.minZ == 0 && given.maxZ == 0 ? null : result;
		return bounds;
	}

	@Override
	public NodeBounds bounds() {
		return getBounds();
	}

	@Override
	public void measure() {
		getBounds();
	}

	/**
	 * The bounds hook: parentArea is the area the node sits in (the area of the screen that hosts the
	 * node's tree, an empty box when none does), modified the new measure; neither is null.
	 */
	protected NodeBounds adjustBounds(NodeBounds parentArea, NodeBounds modified) {
		return modified;
	}

	private NodeBounds parentArea() {
		NodeBase top = this;
		while (top.parentNode != null)
			top = top.parentNode;
		if (top.host instanceof com.nornetor.engine.ui.menu.skin.SkinnedScreen)
			return ((com.nornetor.engine.ui.menu.skin.SkinnedScreen) top.host).area();
		return new NodeBounds(0, 0, 0, 0);
	}

	private NodeBounds measureAll() {
		float[] box = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		boolean any = include(box, measureContent(), null);
		for (NodeBase child : children)
			if (child != null)
				any |= include(box, child.getBounds(), child.transform);
		return any ? new NodeBounds(box[0], box[1], box[2], box[3]) : null;
	}

	/** Widens box by r's corners, scaled, turned about z and moved by t when given. */
	private static boolean include(float[] box, NodeBounds r, NodeTransform t) {
		if (r == null)
			return false;
		float[] xs = { r.minX, r.maxX, r.maxX, r.minX };
		float[] ys = { r.minY, r.minY, r.maxY, r.maxY };
		for (int k = 0; k < 4; k++) {
			float x = xs[k], y = ys[k];
			if (t != null) {
				x *= t.getScale(0);
				y *= t.getScale(1);
				float cos = (float) Math.cos(t.getRotation(2)), sin = (float) Math.sin(t.getRotation(2));
				float turned = x * cos - y * sin;
				y = x * sin + y * cos + t.y;
				x = turned + t.x;
			}
			box[0] = Math.min(box[0], x);
			box[1] = Math.min(box[1], y);
			box[2] = Math.max(box[2], x);
			box[3] = Math.max(box[3], y);
		}
		return true;
	}

	// Colour and visibility

	/** Sets colour number index (0 the main one). */
	public void setColor(int index, int color) {
		if (index >= colors.length)
			colors = Arrays.copyOf(colors, index + 1);
		colors[index] = color;
	}

	public void setTint(int index, int color) {
		setColor(index, color);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	// Layout

	/** Marks the node, and so each node above it, to be laid out. */
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
		if (dirty)
			for (NodeBase p = parentNode; p != null; p = p.parentNode)
				p.dirty = true;
	}

	public void refresh() {
		setDirty(true);
	}

	/** Lays out the whole subtree now, children before their parent. */
	public void layoutAll() {
		layout(true);
	}

	/** Lays out the marked nodes (or all, with all), children first: each gets onLayout(its bounds). */
	private void layout(boolean all) {
		if (!all && !dirty)
			return;
		dirty = false;
		for (NodeBase child : children.clone())
			if (child != null)
				child.layout(all);
		place(getBounds());
	}

	/** Places the node in its bounds: calls onLayout(bounds). */
	protected void place(com.nornetor.engine.math.shape.Bounds bounds) {
		onLayout((NodeBounds) bounds);
	}

	/** The layout hook. */
	protected void onLayout(NodeBounds bounds) {
		arrangeCards(bounds);
	}

	protected void arrangeCards(Bounds bounds) {
	}

	// Start, ticks, behaviours, input

	/** Starts the node. */
	public void onStart() {
		initialize();
	}

	protected void initialize() {
	}

	/** Adds a behaviour, run on each tick with the node's clock. */
	public void addBehaviour(Behaviour behaviour) {
		behaviours.add(behaviour);
	}

	/** The loop's entry: one tick of ms milliseconds. */
	public final void tick(int ms) {
		update(ms);
	}

	/** Milliseconds of ticks since the node was made. */
	public int getClock() {
		return clock;
	}

	/** A tick: a node without a parent then lays out its marked nodes. */
	protected void update(int ms) {
		clock += ms;
		onTick(ms);
		if (parentNode == null)
			layout(false);
	}

	protected void onTick(int ms) {
		onUpdate(ms);
	}

	/** Runs the behaviours, then ticks the children. */
	protected void onUpdate(int ms) {
		for (Behaviour b : behaviours.toArray(new Behaviour[0]))
			b.update(this, clock);
		for (NodeBase child : children.clone())
			if (child != null)
				child.update(ms);
	}

	/** The input hook. */
	public void onInput(InputEvent event) {
	}

	/** The per-frame draw hook: the stand-in draws nothing. */
	public void render(com.nornetor.engine.render.RenderState state, com.nornetor.engine.render.Renderer in,
			com.nornetor.engine.render.Renderer out, com.nornetor.engine.view.area.Region screenArea, int alpha,
			com.nornetor.engine.view.area.Region bounds, int flags, int matrixOffset) {
	}
}
