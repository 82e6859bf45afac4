/*
 * A ScheduledExecutorService whose scheduling methods return ScheduledValueFuture. It adds a
 * default close that shuts the executor down and waits for it. close leaves the common
 * ForkJoinPool alone and returns at once if the executor has already terminated. Otherwise it
 * calls shutdown and waits in one-day steps until termination.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@CheckedAnno
@ElementTypesAreNonnull
@ModuleAnnotation
public interface SafeScheduledExecutorService extends ScheduledExecutorService, ListeningExecutor, AutoCloseable {
    @Override
    ScheduledValueFuture schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    ScheduledValueFuture schedule(Callable callable, long delay, TimeUnit unit);

    @Override
    ScheduledValueFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    ScheduledValueFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);

    @Override
    default void close() {
        if (this == ForkJoinPool.commonPool()) {
            return;
        }
        if (!this.isTerminated()) {
            this.shutdown();
        } else {
            return;
        }
        boolean interrupted = false;
        boolean terminated = false;
        // The loop is needed because each wait may time out. The first interrupt escalates to
        // shutdownNow, but waiting still continues until the executor terminates.
        while (!terminated) {
            try {
                terminated = this.awaitTermination(1L, TimeUnit.DAYS);
            }
            catch (InterruptedException interruptedException) {
                if (!interrupted) {
                    interrupted = true;
                    this.shutdownNow();
                }
            }
        }
        // The interrupt swallowed while waiting is restored on the current thread before close
        // returns.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
