// Stand-in for the engine's scene node: children, flags, transform and bounds, colours, behaviours, host, parent.
package com.nornetor.c.ab;

import java.util.ArrayList;
import java.util.Arrays;

import com.nornetor.engine.graphics.GraphicsContext;
import com.nornetor.engine.math.geom.Bounds;
import com.nornetor.engine.scene.NodeFactory;

/**
 * Each pair of names runs one way: z -> getChild, a(int,f) -> setChild, f(f) -> addChild, as ->
 * getChildCount, c(int,boolean) -> setChildCapacity, g(int,int) -> setFlags(int,int) -> setGroupFlag,
 * t -> hasFlag -> isFlagSet, p(int) -> setFlags(int), aa and n_ -> getBounds, ay and getPosition ->
 * getTransform, b_ and setTint -> setColor, a(c.q.c.b) -> arrangeCards, d_ -> setDirty(true), update
 * -> m_ -> onUpdate, onStart -> initialize.
 */
public abstract class f implements com.nornetor.c.n.a.i {
	private final Object host;
	private final int type, id;
	private f parentNode;
	private f[] children = new f[0];
	private int flags;
	private int[] flagGroups;
	private final com.nornetor.c.q.g.a transform = new com.nornetor.c.q.g.a();
	private com.nornetor.c.q.c.b bounds;
	private int[] colors = { 0xffffffff };
	private boolean visible = true;
	private boolean dirty;
	private final ArrayList<com.nornetor.c.n.a.e> behaviours = new ArrayList<>();
	/** Milliseconds of ticks so far: the time behaviours are run with. */
	private int clock;

	protected f(Object host, int type, int id) {
		this.host = host;
		this.type = type;
		this.id = id;
	}

	/** A copy of src's settings and behaviours, with as many empty child slots. */
	protected f(f src) {
		host = src.host;
		type = src.type;
		id = src.id;
		children = new f[src.children.length];
		flags = src.flags;
		flagGroups = src.flagGroups == null ? null : src.flagGroups.clone();
		transform.copyFrom(src.transform);
		colors = src.colors.clone();
		visible = src.visible;
		for (com.nornetor.c.n.a.e b : src.behaviours)
			behaviours.add((com.nornetor.c.n.a.e) b.p_());
	}

	public GraphicsContext getApp() {
		return (GraphicsContext) host;
	}

	public NodeFactory getFactory() {
		return (NodeFactory) host;
	}

	// Children

	/** The child in slot index; null for an empty slot. */
	public f getChild(int index) {
		return children[index];
	}

	public f z(int index) {
		return getChild(index);
	}

	/** Puts child (or null) in slot index, which must be below the capacity. */
	public void setChild(int index, f child) {
		f old = children[index];
		if (old != null)
			old.parentNode = null;
		children[index] = child;
		if (child != null)
			child.parentNode = this;
		setDirty(true);
	}

	public void a(int index, f child) {
		setChild(index, child);
	}

	/** Puts child in the first empty slot; returns the slot, or -1 when none is empty. */
	public int addChild(f child) {
		for (int i = 0; i < children.length; i++)
			if (children[i] == null) {
				setChild(i, child);
				return i;
			}
		return -1;
	}

	public int f(f child) {
		return addChild(child);
	}

	/** Takes child out and moves the later slots down one; returns it, or null when it is no child. */
	public Object removeChild(f child) {
		for (int i = 0; child != null && i < children.length; i++)
			if (children[i] == child) {
				System.arraycopy(children, i + 1, children, i, children.length - i - 1);
				children[children.length - 1] = null;
				child.parentNode = null;
				setDirty(true);
				return child;
			}
		return null;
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
		for (f child : children)
			if (child != null)
				count++;
		return count;
	}

	public int as() {
		return getChildCount();
	}

	/** The number of child slots. */
	public int getCapacity() {
		return children.length;
	}

	/** Gives the node count slots; with keep the children that fit stay, otherwise all slots start empty. */
	public void setChildCapacity(int count, boolean keep) {
		f[] slots = new f[count];
		for (int i = 0; i < children.length; i++)
			if (children[i] != null) {
				if (keep && i < count)
					slots[i] = children[i];
				else
					children[i].parentNode = null;
			}
		children = slots;
	}

	public void c(int count, boolean keep) {
		setChildCapacity(count, keep);
	}

	/** The children in slot order. */
	public com.nornetor.c.d.i ar() {
		f[] list = new f[children.length];
		int n = 0;
		for (f child : children)
			if (child != null)
				list[n++] = child;
		return new com.nornetor.c.d.i(list, n);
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

	public boolean t(int bits) {
		return hasFlag(bits);
	}

	public void p(int bits) {
		setFlags(bits);
	}

	protected int getFlagGroupCount() {
		return 3;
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

	public final void clearGroupFlag(int group, int bits) {
		groups()[group] &= ~bits;
	}

	public void setFlags(int group, int bits) {
		setGroupFlag(group, bits);
	}

	public void g(int group, int bits) {
		setFlags(group, bits);
	}

	// Transform and bounds

	public com.nornetor.c.q.g.a getTransform() {
		return transform;
	}

	public com.nornetor.c.q.g.a ay() {
		return getTransform();
	}

	public com.nornetor.c.q.g.a getPosition() {
		return getTransform();
	}

	public void resetTransform() {
		transform.reset();
	}

	/** Takes t's position, rotation and scale; null resets them. */
	public void a(com.nornetor.c.q.g.a t) {
		if (t == null)
			resetTransform();
		else
			transform.copyFrom(t);
	}

	/** The node's own content in its own frame (a sprite's frame, a mesh's quads, a text), or null. */
	protected com.nornetor.c.q.c.b measureContent() {
		return null;
	}

	/**
	 * Measures the node: its content joined with each child's bounds where the child's transform
	 * places them, null when there is nothing; then a(previous, measured) gives the result.
	 */
	public com.nornetor.c.q.c.b getBounds() {
		bounds = a(bounds, measure());
		return bounds;
	}

	public com.nornetor.c.q.c.b aa() {
		return getBounds();
	}

	/** Measures the node. */
	public void n_() {
		getBounds();
	}

	/** The bounds hook: original is the last result, modified the new measure. */
	protected com.nornetor.c.q.c.b a(com.nornetor.c.q.c.b original, com.nornetor.c.q.c.b modified) {
		return modified;
	}

	private com.nornetor.c.q.c.b measure() {
		float[] box = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		boolean any = include(box, measureContent(), null);
		for (f child : children)
			if (child != null)
				any |= include(box, child.getBounds(), child.transform);
		return any ? new com.nornetor.c.q.c.b(box[0], box[1], box[2], box[3]) : null;
	}

	/** Widens box by r's corners, scaled, turned about z and moved by t when given. */
	private static boolean include(float[] box, com.nornetor.c.q.c.b r, com.nornetor.c.q.g.a t) {
		if (r == null)
			return false;
		float[] xs = { r.e, r.h, r.h, r.e };
		float[] ys = { r.f, r.f, r.i, r.i };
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

	public void b_(int index, int color) {
		setColor(index, color);
	}

	public void setTint(int index, int color) {
		setColor(index, color);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	// Layout

	/** Marks the node, and so each node above it, to be laid out. */
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
		if (dirty)
			for (f p = parentNode; p != null; p = p.parentNode)
				p.dirty = true;
	}

	public void d_() {
		setDirty(true);
	}

	/** Lays out the whole subtree now, children before their parent. */
	public void aM() {
		layout(true);
	}

	/** Lays out the marked nodes (or all, with all), children first: each gets a(its bounds). */
	private void layout(boolean all) {
		if (!all && !dirty)
			return;
		dirty = false;
		for (f child : children.clone())
			if (child != null)
				child.layout(all);
		a(getBounds());
	}

	/** The layout hook. */
	protected void a(com.nornetor.c.q.c.b bounds) {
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
	public void a(com.nornetor.c.n.a.e behaviour) {
		behaviours.add(behaviour);
	}

	/** The loop's tick: a node without a parent then lays out its marked nodes. */
	public void update(int ms) {
		clock += ms;
		m_(ms);
		if (parentNode == null)
			layout(false);
	}

	protected void m_(int ms) {
		onUpdate(ms);
	}

	/** Runs the behaviours, then ticks the children. */
	protected void onUpdate(int ms) {
		for (com.nornetor.c.n.a.e b : behaviours.toArray(new com.nornetor.c.n.a.e[0]))
			b.a(this, clock);
		for (f child : children.clone())
			if (child != null)
				child.update(ms);
	}

	/** The input hook. */
	public void a_(com.nornetor.c.j.a event) {
	}
}
