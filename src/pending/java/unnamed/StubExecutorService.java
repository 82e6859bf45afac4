/*
 * An ExecutorServiceBase subclass in which every lifecycle method and execute throw a
 * NullPointerException through throw null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

@ElementTypesAreNonnull
@CheckedAnno
@ModuleAnnotation
final class StubExecutorService extends ExecutorServiceBase {
    @Override
    public final List shutdownNow() {
        throw null;
    }

    @Override
    public final boolean isShutdown() {
        throw null;
    }

    @Override
    public final boolean isTerminated() {
        throw null;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) {
        // The converted value is discarded; the method throws whatever the timeout and unit are.
        timeUnit.toNanos(timeout);
        throw null;
    }

    @Override
    public final void execute(Runnable runnable) {
        throw null;
    }

    @Override
    public final void shutdown() {
        throw null;
    }
}
