// Stand-in for JEI's IDrawable: something drawn in the JEI GUI, only its size.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
	int getWidth();

	int getHeight();
}
