// Minecraft stand-in.
package net.minecraft.util.profiling;

public class ProfilerFiller {
	public void push(String name) {}
	public void popPush(String name) {}
	public void pop() {}
}
