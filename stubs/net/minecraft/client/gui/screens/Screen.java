// Minecraft stand-in.
package net.minecraft.client.gui.screens;

public class Screen {
	/**
	 * The width and height are dropped here, and only init() runs.
	 */
	public final void init(int width, int height) { init(); }

	protected void init() {}

	public void removed() {}
}
