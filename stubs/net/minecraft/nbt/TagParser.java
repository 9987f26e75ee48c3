// Stand-in for Minecraft's TagParser: reads SNBT text such as {Motion:[0.1,1.2,0.0],Rotation:[90.0F,0F],DatarequestedItem:1}.
package net.minecraft.nbt;

public class TagParser {
	private final String text;
	private int pos;

	private TagParser(String text) {
		this.text = text;
	}

	public static CompoundTag m_129359_(String text) {
		TagParser parser = new TagParser(text.trim());
		if (!(parser.value() instanceof CompoundTag tag))
			throw new IllegalArgumentException("Expected a compound tag: " + text);
		return tag;
	}

	private void skipSpaces() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	private void expect(char c) {
		skipSpaces();
		if (pos >= text.length() || text.charAt(pos) != c)
			throw new IllegalArgumentException("Expected '" + c + "' at " + pos + " in " + text);
		pos++;
	}

	private boolean peek(char c) {
		skipSpaces();
		return pos < text.length() && text.charAt(pos) == c;
	}

	private Tag value() {
		skipSpaces();
		if (peek('{')) {
			expect('{');
			CompoundTag tag = new CompoundTag();
			while (!peek('}')) {
				String key = word();
				expect(':');
				tag.m_128365_(key, value());
				if (!peek('}'))
					expect(',');
			}
			expect('}');
			return tag;
		}
		if (peek('[')) {
			expect('[');
			ListTag list = new ListTag();
			while (!peek(']')) {
				list.add(value());
				if (!peek(']'))
					expect(',');
			}
			expect(']');
			return list;
		}
		boolean quoted = peek('"') || peek('\'');
		String word = word();
		return quoted ? StringTag.m_129297_(word) : scalar(word);
	}

	private String word() {
		skipSpaces();
		char first = text.charAt(pos);
		if (first == '"' || first == '\'') {
			// Ends at the next same quote with no escapes; Minecraft's parser honors backslash
			// escapes.
			int end = text.indexOf(first, pos + 1);
			String word = text.substring(pos + 1, end);
			pos = end + 1;
			return word;
		}
		int start = pos;
		while (pos < text.length() && "{}[],:".indexOf(text.charAt(pos)) < 0)
			pos++;
		return text.substring(start, pos).trim();
	}

	private static Tag scalar(String word) {
		String lower = word.toLowerCase();
		if (lower.equals("true") || lower.equals("false"))
			return ByteTag.m_128266_((byte) (lower.equals("true") ? 1 : 0));
		try {
			char suffix = lower.charAt(lower.length() - 1);
			String number = word.substring(0, word.length() - 1);
			return switch (suffix) {
				case 'b' -> ByteTag.m_128266_(Byte.parseByte(number));
				// s and l suffixes give an IntTag here; Minecraft gives a ShortTag and a LongTag.
				case 's', 'l' -> IntTag.m_128679_(Integer.parseInt(number));
				case 'f' -> FloatTag.m_128566_(Float.parseFloat(number));
				case 'd' -> DoubleTag.m_128500_(Double.parseDouble(number));
				default -> word.contains(".") || lower.contains("e") ? DoubleTag.m_128500_(Double.parseDouble(word)) : IntTag.m_128679_(Integer.parseInt(word));
			};
		} catch (NumberFormatException e) {
			return StringTag.m_129297_(word);
		}
	}
}
