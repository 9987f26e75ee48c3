// Stand-in for playerAnimator's IAnimation: a player animation layer; only whether it is active.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();
}
