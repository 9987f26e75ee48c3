// Stand-in for playerAnimator's PlayerAnimationAccess: per-player animation data, built from the factories on first access.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;

import com.google.common.collect.MapMaker;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationAccess {
	/** Keyed by player identity, weakly. */
	private static final ConcurrentMap<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new MapMaker().weakKeys().makeMap();

	private PlayerAnimationAccess() {
	}

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		PlayerAssociatedAnimationData data = DATA.get(player);
		if (data == null) {
			data = new PlayerAssociatedAnimationData();
			// In this stub the factories run lazily, on the first lookup for a player, while the
			// real library runs them when the client player is created.
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.prepareAnimations(player, data);
			PlayerAssociatedAnimationData raced = DATA.putIfAbsent(player, data);
			if (raced != null)
				data = raced;
		}
		return data;
	}

	public static final class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> layers = new LinkedHashMap<>();

		@Nullable
		public synchronized IAnimation get(ResourceLocation id) {
			return layers.get(id);
		}

		public synchronized void set(ResourceLocation id, @Nullable IAnimation animation) {
			if (animation == null)
				layers.remove(id);
			else
				layers.put(id, animation);
		}
	}
}
