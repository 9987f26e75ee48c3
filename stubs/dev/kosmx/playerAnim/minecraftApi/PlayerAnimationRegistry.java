// Stand-in for playerAnimator's PlayerAnimationRegistry: loads assets/<ns>/player_animation/<path>.json from the classpath.
package dev.kosmx.playerAnim.minecraftApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {
	private PlayerAnimationRegistry() {
	}

	/** Reads the animation through the context class loader; null when the file is absent, IllegalStateException when it is malformed. */
	@Nullable
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		String path = "assets/" + id.m_135827_() + "/player_animation/" + id.m_135815_() + ".json";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = PlayerAnimationRegistry.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream(path)) {
			if (in == null)
				return null;
			return KeyframeAnimation.fromJson(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject(), id.m_135815_());
		} catch (IOException | JsonParseException | IllegalStateException | ClassCastException e) {
			throw new IllegalStateException("Bad player animation " + path, e);
		}
	}
}
