// Minecraft stand-in.
package net.minecraft;

/**
 * This stub holds only the title and exception, with no detail sections.
 */
public record CrashReport(String title, Throwable exception) {
	public static CrashReport forThrowable(Throwable exception, String title) { return new CrashReport(title, exception); }
}
