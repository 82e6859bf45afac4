/*
 * Scheduled executor that rejects fixed-rate and fixed-delay scheduling with
 * UnsupportedOperationException; any other behaviour comes from DelegatingExecutor.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class UnsupportedScheduledExecutor extends DelegatingExecutor implements ScopedScheduledExecutor {
    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    protected UnsupportedScheduledExecutor() {
        // The superclass is built with two null arguments.
        super(null, null);
    }
}
