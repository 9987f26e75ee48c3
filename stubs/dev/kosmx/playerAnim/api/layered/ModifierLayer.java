// Stand-in for playerAnimator's ModifierLayer: a slot holding one animation; replacing a keyframe animation stops it.
package dev.kosmx.playerAnim.api.layered;

import javax.annotation.Nullable;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	@Nullable
	private T animation;

	public void setAnimation(@Nullable T animation) {
		if (this.animation instanceof KeyframeAnimationPlayer old && old != animation)
			old.stop();
		this.animation = animation;
	}

	@Nullable
	public T getAnimation() {
		return animation;
	}

	/** True when it holds an active animation. */
	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}
}
