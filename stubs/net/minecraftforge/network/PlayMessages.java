// Stand-in for Forge's PlayMessages: the entity spawn message a client-side entity factory receives.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
		/**
		 * Holds nothing here; Forge's carries the entity's type, position and extra data.
		 */
		private SpawnEntity() {
		}
	}
}
