// Minecraft stand-in.
package net.minecraft.util.profiling;

public final class Profiler {
	private static final ProfilerFiller FILLER = new ProfilerFiller();

	public static ProfilerFiller get() { return FILLER; }
}
