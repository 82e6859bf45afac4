package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A {@code ScheduledExecutorService} that shuts itself down and waits for termination when closed.
 */
public interface ScopedScheduledExecutor
        extends ScheduledExecutorService, AutoClosingExecutorService, AutoCloseable {
    /**
     * Shuts the executor down and blocks until all tasks have finished.
     */
    @Override
    public default void close() {
        // ForkJoinPool.commonPool ignores attempts to shut it down.
        if (this == ForkJoinPool.commonPool()) {
            return;
        }
        // An executor that has already terminated returns at once, without calling shutdown.
        boolean isTerminated =
                isTerminated();
        if (isTerminated) {
            return;
        }
        shutdown();
        boolean interrupted = false;
        while (!isTerminated) {
            try {
                // Waits in one-day slices until termination; the loop never gives up.
                isTerminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // The first interrupt escalates to shutdownNow. Later interrupts are absorbed, and
                // waiting continues.
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Restore the interrupt status if the wait was interrupted.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
