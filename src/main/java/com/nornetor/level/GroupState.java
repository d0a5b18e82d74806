/*
 * Holds an array of level groups and moves their progress between objects and bytes. merge
 * combines groups by position, serialize writes each group in array order through Serializer, and
 * load reads them back in the same order into the existing group objects. The constructor keeps
 * the array it is given by reference, so loading changes the caller's groups too.
 */
package com.nornetor.level;

import com.nornetor.core.serial.Serializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The stored progress of a set of level groups.
 */
public class GroupState {

	private final LevelGroup[] groups;

	public GroupState(LevelGroup[] groups) {
		this.groups = groups;
	}

	/**
	 * Merges src's groups into these, by position.
	 */
	public void merge(GroupState src) {
		// Only the shorter length is walked: with 3 groups here and 2 in src, group 2 is left as
		// it is.
		for (int i = 0; i < Math.min(groups.length, src.groups.length); i++) {
			groups[i].mergeFrom(src.groups[i]);
		}
	}

	public byte[] serialize() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			DataOutputStream out = new DataOutputStream(bytes);
			for (int i = 0; i < groups.length; i++) {
				// The order matters, because load reads the bytes back into the groups by the same
				// index.
				Serializer.writeObject(groups[i], out);
			}
		} catch (IOException e) {
			// I/O failures are rethrown unchecked so that callers need no throws clause.
			throw new UncheckedIOException(e);
		}
		return bytes.toByteArray();
	}

	public void load(byte[] data) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			for (int i = 0; i < groups.length; i++) {
				// Reads into existing objects, so the array must hold the same kinds of group in
				// the same order as when it was serialized.
				Serializer.readObject(groups[i], in);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
