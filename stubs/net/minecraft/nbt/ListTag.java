// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte m_7060_() {
		return TAG_LIST;
	}

	@Override
	public Tag m_6426_() {
		ListTag copy = new ListTag();
		forEach(tag -> copy.add(tag.m_6426_()));
		return copy;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		// Each element gets its own type byte; Minecraft writes one type before the count.
		out.writeInt(size());
		for (Tag tag : this) {
			out.writeByte(tag.m_7060_());
			tag.write(out);
		}
	}

	static ListTag read(DataInput in) throws IOException {
		ListTag list = new ListTag();
		for (int i = in.readInt(); i > 0; i--)
			list.add(Tag.read(in.readByte(), in));
		return list;
	}

	public double m_128772_(int index) {
		return index < size() && get(index) instanceof NumericTag n ? n.m_7061_() : 0;
	}
}
