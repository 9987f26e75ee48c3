// Stand-in for net.minecraft.client.gui.Font: a font handle; text is not measured or drawn.
package net.minecraft.client.gui;

public class Font {
}
