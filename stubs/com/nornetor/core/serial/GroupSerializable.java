// Stand-in for the engine's object stored as numbered groups.
package com.nornetor.core.serial;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface GroupSerializable {
	/** Writes the object's groups, each opened by Serializer.writeGroup. */
	void write(DataOutput out) throws IOException;

	/** Reads the body of one group written by write. */
	void readGroup(DataInput in, int group) throws IOException;
}
