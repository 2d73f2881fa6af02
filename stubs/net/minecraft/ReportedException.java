// Minecraft stand-in.
package net.minecraft;

public class ReportedException extends RuntimeException {
	/**
	 * There is no getReport() here, unlike Minecraft.
	 */
	public ReportedException(CrashReport report) { super(report.title(), report.exception()); }
}
