// Stand-in for Minecraft's NBT Tag, with a plain binary form used by FriendlyByteBuf.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte TAG_BYTE = 1;
	byte TAG_INT = 3;
	byte TAG_FLOAT = 5;
	byte TAG_DOUBLE = 6;
	byte TAG_STRING = 8;
	byte TAG_LIST = 9;
	byte TAG_COMPOUND = 10;

	byte m_7060_();

	Tag m_6426_();

	void write(DataOutput out) throws IOException;

	static Tag read(byte type, DataInput in) throws IOException {
		// Types 0, 2, 4, 7, 11 and 12, which are valid in the game's NBT, throw here.
		return switch (type) {
			case TAG_BYTE -> ByteTag.m_128266_(in.readByte());
			case TAG_INT -> IntTag.m_128679_(in.readInt());
			case TAG_FLOAT -> FloatTag.m_128566_(in.readFloat());
			case TAG_DOUBLE -> DoubleTag.m_128500_(in.readDouble());
			case TAG_STRING -> StringTag.m_129297_(in.readUTF());
			case TAG_LIST -> ListTag.read(in);
			case TAG_COMPOUND -> CompoundTag.read(in);
			default -> throw new IOException("Unknown tag type " + type);
		};
	}
}
