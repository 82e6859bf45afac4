/*
 * Single-thread executor whose idle worker stops after 30 seconds and whose queue holds up to 100
 * tasks. Each runnable is passed through zzdg before being queued. close shuts the pool down and
 * blocks until termination.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdg;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ManagedThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    protected ManagedThreadPool() {
        // With core size 0 and max 1, tasks wait in the bounded queue and run one at a time.
        super(0, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue(100));
    }

    @Override
    public final void execute(Runnable runnable) {
        super.execute(zzdg.zza().zza(runnable));
    }

    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean completed = isTerminated();
        if (completed) {
            return;
        }
        shutdown();
        boolean interrupted = false;
        while (!completed) {
            try {
                // Waits in one-day steps until terminated. The first interrupt triggers
                // shutdownNow, and the interrupt flag is restored on exit.
                completed = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
