// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;

/**
 * Holds no items, unlike Minecraft's sized item list.
 */
public class SimpleContainer implements Container {
}
