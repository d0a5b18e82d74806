package com.nornetor.level;

import com.nornetor.core.attr.AttributeHolder;
import com.nornetor.core.attr.AttributeQuery;
import com.nornetor.core.common.Counts;
import com.nornetor.core.model.CopyUtil;
import com.nornetor.core.model.Node;
import com.nornetor.core.model.Visitor;
import com.nornetor.core.model.Visitors;
import com.nornetor.core.serial.GroupSerializable;
import com.nornetor.core.serial.Serializer;
import com.nornetor.core.text.res.TextResource;
import com.nornetor.engine.util.ArrayUtil;
import com.nornetor.core.util.ObjectTable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A group of child levels.
 */
public class LevelGroup extends AttributeHolder implements GroupSerializable, Node {
	
	private final int id;
	private final String name, path, hint;
    private final Level[] children;
    /**
     * total is -1 until getTotal has computed and cached it.
     */
    private int progress, total = -1;
    private final int weight;
    private final TextResource resources;
    private int lastIndex = -1;
    
    /**
     * Constructor.
     * @param id the id of the group.
     * @param name the name of the group.
     * @param resources the text resources; entry 0 is the title.
     * @param children an array containing the children of the group.
     * @param path the path of the group.
     * @param hint the hint of the group.
     */
    public LevelGroup(int id, String name, TextResource resources, 
    		Level[] children, String path, String hint) {
        this.id = id;
        this.name = name;
    	this.resources = resources;
    	// The array is kept as given, and every level in it is re-parented to this group.
    	this.children = children;
    	attachAll(this.children, this);
    	weight = Level.sumWeights(children);
    	this.path = path;
        this.hint = hint;
    }
    
    public LevelGroup(LevelGroup copy) {
    	id = copy.id;
        name = copy.name;
        resources = copy.resources;
    	// Copies the children so the new group owns its own levels. progress starts at 0 and total
    	// at -1, so the count is recomputed for the copy.
    	children = (Level[]) CopyUtil.copyInto(copy.children, new Level[copy.children.length]);
        attachAll(children, this);
    	weight = copy.weight;
    	path = copy.path;
        hint = copy.hint;
        lastIndex = copy.lastIndex;
    }

	@Override
	public Object copy() {
        return new LevelGroup(this);
    }
    
    protected static void attachAll(Level[] levels, LevelGroup parent) {
    	for (int i = 0; i < levels.length; i++) {
    		levels[i].setParent(parent);
    	}
    }

    public final String getTitle() {
        return resources.get(0);
    }  

    public final int getId() {
        return id;
    }
    
    public final String getName() {
        return name;
    }       

    public final int getChildCount() {
        return children.length;
    }

    /**
     * Returns the number of children matching attribute 32 under mask 2,
     * computed once and cached.
     */
    public final int getTotal() {
        // Nothing in this class resets the cache, so child changes after the first call are not
        // reflected.
        if (total == -1) {
            total = findChild(32, 2, null);
        }
        return total;
    }
    
    /**
     * Returns the level at the specified index.
     */
    public final Level childAt(int i) {
    	return children[i];
    }

    public final int countBelow(int index) {
    	return Counts.countBefore(children, index, 0);
    }    
   
    /**
     * Queries the children for the desired attributes under the given mask.
     * The filter argument is not used.
     */
    public final int findChild(int desiredAttrs, int mask, ObjectTable filter) {
        return AttributeQuery.find(children, desiredAttrs, mask, 0, children.length, null);
    }
    
    public final String getPath() {
        return path;
    }
    
    public final String getHint() {
        return hint;
    }
    
    public final int getProgress() {
    	return progress;
    }
    
    /**
     * Returns whether the first child is completed.
     */
    public boolean isFirstDone() {
    	// Requires at least one child; an empty group throws here.
    	Level child = childAt(0);
    	return child.isCompleted();
    }
    
    /**
     * Sets flag 1 on every child.
     */
    void refreshChildren() {
    	for (int i = 0; i < children.length; i++) {
    		Level child = children[i];
    		child.setFlag(1);
    	}
    }
    
    public final void visitRange(Visitor visitor, int start, int count) {
       	Visitors.visitRange(children, start, count, visitor);
    }    
    
    public final void visitAll(Visitor visitor) {
    	// Visits only the first getTotal() children, starting at index 0.
    	visitRange(visitor, 0, getTotal());
    }    
	
	@Override
	public void write(DataOutput out)
		throws IOException {
		Serializer.writeGroup(out, 0);
		for (int i = 0; i < children.length; i++) {
			Level child = children[i];
			// Only children with data are written, each preceded by its id so it can be placed
			// again on reading.
			if (child.hasData()) {
				int index = child.getId();
				out.writeInt(index);
		        Serializer.writeObject(child, out);
			}
		}
		// 0x23232323 marks the end of the child list
		out.writeInt(0x23232323);
	}

	@Override
	public void readGroup(DataInput in, int group)
		throws IOException {
		switch (group) {
			case 0:
		        TileGrid grid = LevelRegistry.getGrid();
				// Reads id and object pairs until the end marker.
				while (true) {
					int index = in.readInt();
					if (index == 0x23232323) {
						break;
					}
					// The stored id is a grid index; its column is the slot in children, so each
					// id must map to its own slot within range.
					index = grid.columnOf(index);
					Level child = children[index];
					Serializer.readObject(child, in);
				}
				break;
			default:
				break;
		}
	}

	public void mergeFrom(LevelGroup src) {
		// Merges by position; children beyond the shorter group are left untouched.
		int count = Math.min(children.length, src.children.length);
		for (int i = 0; i < count; i++) {
			Level child = children[i];
			child.mergeFrom(src.children[i]);
		}
	}

	public void moveRange(int fromIndex, int toIndex) {
		ArrayUtil.move(children, fromIndex, toIndex);
		TileGrid grid = LevelRegistry.getGrid();
		// The row comes from the first child after the move, so all children are expected to share
		// one row.
		int row = grid.rowOf(children[0].getId());
		int index = Math.min(fromIndex, toIndex);
		// Both ends are included, e.g. moving 5 to 2 renumbers slots 2 to 5, a count of 4.
		int count = Math.max(fromIndex, toIndex) - index + 1;
		LevelRegistry.renumber(row, children, index, count);
	}
	
}
