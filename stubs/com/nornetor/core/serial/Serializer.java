// Stand-in for the engine's group serializer.
package com.nornetor.core.serial;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class Serializer {
	/** Follows an object's last group. */
	private static final int END = -1;

	private Serializer() {
	}

	/** Opens group id; its body follows. */
	public static void writeGroup(DataOutput out, int id) throws IOException {
		out.writeInt(id);
	}

	/** Writes the object's groups and the end marker. */
	public static void writeObject(GroupSerializable object, DataOutput out) throws IOException {
		object.write(out);
		out.writeInt(END);
	}

	/** Hands each group to the object until the end marker. */
	public static void readObject(GroupSerializable object, DataInput in) throws IOException {
		for (int id = in.readInt(); id != END; id = in.readInt())
			object.readGroup(in, id);
	}
}
