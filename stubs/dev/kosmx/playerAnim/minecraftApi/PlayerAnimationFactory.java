// Stand-in for playerAnimator's PlayerAnimationFactory: factories building each player's animation layers.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationFactory {
	public static final FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	private PlayerAnimationFactory() {
	}

	public static final class FactoryHolder {
		private final List<Entry> factories = new ArrayList<>();

		public synchronized void registerFactory(@Nullable ResourceLocation id, int priority, Function<AbstractClientPlayer, IAnimation> factory) {
			factories.add(new Entry(id, priority, factory));
			factories.sort(Comparator.comparingInt(Entry::priority));
		}

		/** Runs every factory (lowest priority first) for the player and stores each non-null layer under its id. */
		public synchronized void prepareAnimations(AbstractClientPlayer player, PlayerAnimationAccess.PlayerAssociatedAnimationData data) {
			for (Entry entry : factories) {
				IAnimation animation = entry.factory().apply(player);
				if (entry.id() != null && animation != null)
					data.set(entry.id(), animation);
			}
		}
	}

	public record Entry(@Nullable ResourceLocation id, int priority, Function<AbstractClientPlayer, IAnimation> factory) {
	}
}
