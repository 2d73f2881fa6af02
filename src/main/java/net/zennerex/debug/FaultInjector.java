package net.zennerex.debug;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test-only fault injection.
 *
 * <p>Inert by default: {@link #fire} is a single map lookup away from doing nothing. It only
 * throws when a test has explicitly {@linkplain #arm armed} a site.
 *
 * <p>Sites are opt-in and each one is a call to {@link #fire} placed deliberately on a
 * code path you want tests to be able to fail. To make a new seam testable, add a site
 * constant and call {@code fire} on that path.
 */
public final class FaultInjector {
	private FaultInjector() {}

	private static final Map<String, AtomicInteger> ARMED = new ConcurrentHashMap<>();

	public static final String SITE_PALETTE_GET = "palette.get";

	/** Arms {@code site} so the next {@code times} calls to {@link #fire} throw (at least one). */
	public static void arm(String site, int times) {
		// Counts below one are raised to one, so arming always makes at least the next fire throw.
		// Re-arming a site replaces any count it still had.
		ARMED.put(site, new AtomicInteger(Math.max(1, times)));
	}

	/** Disarms {@code site}. */
	public static void disarm(String site) {
		ARMED.remove(site);
	}

	public static Set<String> armedSites() {
		// Returns a snapshot, so later arming or disarming does not change the returned set.
		return Set.copyOf(ARMED.keySet());
	}

	/**
	 * Throws {@link TestFaultException} if {@code site} is armed, consuming one of its
	 * remaining counts; the site is disarmed once its count is used up.
	 */
	public static void fire(String site) {
		AtomicInteger left = ARMED.get(site);
		if (left == null) {
			return;
		}
		// A negative result means another caller already used the last count before the entry was
		// removed.
		int remaining = left.decrementAndGet();
		// In that case the entry is cleared and this call returns without throwing.
		if (remaining < 0) {
			ARMED.remove(site);
			return;
		}
		if (remaining == 0) {
			ARMED.remove(site);
		}
		throw new TestFaultException(site);
	}

	/** Distinguishable from real failures in test assertions. */
	public static final class TestFaultException extends RuntimeException {
		public TestFaultException(String site) {
			super("Injected test fault at site: " + site);
		}
	}
}
