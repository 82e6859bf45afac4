/*
 * Holds the settings for a repeating job and, when a(...) is called, hands it to the scheduler
 * held in executor.b, returning the ScheduledFuture it produces. Before scheduling, the task is
 * wrapped in a j42 together with the executor and the given completer, so each run goes through
 * that wrapper.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduler implements n42.b {
    public final int mode;
    public final l42 executor;
    public final Runnable task;
    public final long initialDelay;
    public final long interval;
    public final TimeUnit unit;

    public FixedRateScheduler(final l42 executor, final Runnable task, final long initialDelay,
            final long interval, final TimeUnit unit, final int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.interval = interval;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture a(final m42 completer) {
        // Mode 0 uses scheduleAtFixedRate, which spaces runs by their start times, and tags the
        // j42 with 0. Every other mode, such as 1, uses scheduleWithFixedDelay, which waits the
        // interval after each run ends, and tags the j42 with 2.
        return switch (this.mode) {
            case 0 -> executor.b.scheduleAtFixedRate(
                    new j42(executor, task, completer, 0), initialDelay, interval, unit);
            default -> executor.b.scheduleWithFixedDelay(
                    new j42(executor, task, completer, 2), initialDelay, interval, unit);
        };
    }
}
