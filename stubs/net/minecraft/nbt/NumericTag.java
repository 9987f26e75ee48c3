// Stand-in for Minecraft's NumericTag.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
	Number value();

	default double m_7061_() {
		return value().doubleValue();
	}
}
