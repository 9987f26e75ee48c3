// Stand-in for playerAnimator's KeyframeAnimationPlayer: plays a KeyframeAnimation; active until stopped or replaced.
package dev.kosmx.playerAnim.api.layered;

import java.util.Objects;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private boolean running = true;

	/** Like the real player, a null animation (missing JSON) fails here. */
	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this.data = Objects.requireNonNull(animation, "animation is null: PlayerAnimationRegistry found no such player_animation JSON");
	}

	public KeyframeAnimation getData() {
		return data;
	}

	public void stop() {
		running = false;
	}

	@Override
	public boolean isActive() {
		// Ignores endTick; the real player stops itself.
		return running;
	}
}
