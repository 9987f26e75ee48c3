// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	// each channel from the hue's sextant, then ×255 and clamped to 0..255
	public static int m_14169_(float hue, float saturation, float value) {
		int sextant = (int) (hue * 6.0F) % 6;
		float within = hue * 6.0F - sextant;
		float low = value * (1.0F - saturation);
		float falling = value * (1.0F - within * saturation);
		float rising = value * (1.0F - (1.0F - within) * saturation);
		float[] rgb = switch (sextant) {
			case 0 -> new float[] {value, rising, low};
			case 1 -> new float[] {falling, value, low};
			case 2 -> new float[] {low, value, rising};
			case 3 -> new float[] {low, falling, value};
			case 4 -> new float[] {rising, low, value};
			// A negative hue gives a negative sextant and lands here; Minecraft's Mth throws
			// instead.
			default -> new float[] {value, low, falling};
		};
		int color = 0;
		for (float channel : rgb)
			color = color << 8 | Math.max(0, Math.min(255, (int) (channel * 255.0F)));
		return color;
	}
}
