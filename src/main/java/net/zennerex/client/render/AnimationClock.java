package net.zennerex.client.render;

import net.zennerex.command.ToggleCommand;

/**
 * Shared animation clock that pauses and resumes when {@link ToggleCommand#animate}
 * changes. Both the item renderer and the block entity renderers use this to
 * stay synchronized.
 */
public class AnimationClock {
    private static long startTime = System.currentTimeMillis();
    private static long pausedTime = 0;
    private static boolean lastState;

    /**
     * A toggle is noticed on the next read, not when it happens. lastState starts false, so a
     * first read with animate on sets startTime to that moment.
     */
    private static long getElapsedTime() {
        boolean animate = ToggleCommand.animate;
        long now = System.currentTimeMillis();

        if (animate != lastState) {
            if (animate) {
                startTime = now - pausedTime;
            } else {
                pausedTime = now - startTime;
            }
            lastState = animate;
        }

        return animate ? (now - startTime) : pausedTime;
    }

    public static float getTicks(float cycleTicks) {
        // There are 50 ms per tick. For example, 13,600 ms is 272 ticks, which a 270-tick cycle
        // wraps to 2.
        return getElapsedTime() / 50.0f % cycleTicks;
    }

    public static float getElapsedTicks() {
        return getElapsedTime() / 50.0f;
    }
}
