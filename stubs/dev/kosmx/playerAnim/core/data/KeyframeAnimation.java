// Stand-in for playerAnimator's KeyframeAnimation: an animation's name and end tick, read from its JSON with Gson.
package dev.kosmx.playerAnim.core.data;

import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class KeyframeAnimation {
	public final String name;
	public final int endTick;

	public KeyframeAnimation(String name, int endTick) {
		this.name = name;
		this.endTick = endTick;
	}

	/**
	 * Reads Emotecraft JSON ({"name", "emote": {"endTick"}}) or GeckoLib/Blockbench JSON ({"animations": {name: {"animation_length" seconds}}},
	 * taking the animation called preferredName, else the first; endTick = ceil(length * 20)).
	 */
	public static KeyframeAnimation fromJson(JsonObject root, String preferredName) {
		if (root.has("animations")) {
			JsonObject animations = root.getAsJsonObject("animations");
			Map.Entry<String, JsonElement> chosen = null;
			for (Map.Entry<String, JsonElement> entry : animations.entrySet())
				if (chosen == null || entry.getKey().equals(preferredName))
					chosen = entry;
			if (chosen == null)
				return new KeyframeAnimation(preferredName, 0);
			JsonObject animation = chosen.getValue().getAsJsonObject();
			int end = animation.has("animation_length") ? (int) Math.ceil(animation.get("animation_length").getAsDouble() * 20) : 0;
			return new KeyframeAnimation(chosen.getKey(), end);
		}
		String name = preferredName;
		if (root.has("name"))
			name = root.get("name").isJsonPrimitive() ? root.get("name").getAsString() : root.get("name").toString();
		JsonObject emote = root.has("emote") ? root.getAsJsonObject("emote") : root;
		return new KeyframeAnimation(name, emote.has("endTick") ? emote.get("endTick").getAsInt() : 0);
	}

	@Override
	public String toString() {
		return "KeyframeAnimation{" + name + ", endTick=" + endTick + "}";
	}
}
