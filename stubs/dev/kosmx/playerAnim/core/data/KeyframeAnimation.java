// Stand-in for playerAnimator's KeyframeAnimation: an animation's name and end tick, read from its JSON with Gson.
package dev.kosmx.playerAnim.core.data;

import com.google.gson.JsonObject;

public final class KeyframeAnimation {
	public final String name;
	public final int endTick;

	public KeyframeAnimation(String name, int endTick) {
		this.name = name;
		this.endTick = endTick;
	}

	/** Reads Emotecraft JSON ({"name", "emote": {"endTick"}}). */
	public static KeyframeAnimation fromJson(JsonObject root, String preferredName) {
		String name = preferredName;
		if (root.has("name"))
			name = root.get("name").isJsonPrimitive() ? root.get("name").getAsString() : root.get("name").toString();
		JsonObject emote = root.has("emote") ? root.getAsJsonObject("emote") : root;
		return new KeyframeAnimation(name, emote.has("endTick") ? emote.get("endTick").getAsInt() : 0);
	}
}
