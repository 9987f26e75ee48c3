// Stand-in for Minecraft's Component: literal or translatable text (a translatable one reads as its key: there are no language files).
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true);
	}

	String getString();

	boolean isTranslatable();
}
