/*
 * Abstract ExecutorService whose task-accepting methods pass each task through the abstract
 * wrapCallable hook. Runnables are first adapted by Executors.callable with a null result. Batch
 * methods hand their collection to rejectBatch, which wraps the first task or, when the collection
 * is empty, only builds an empty fixed-size list. close shuts the service down, waits for
 * termination, escalates to shutdownNow on interrupt and restores the interrupt flag.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@ModuleAnnotation
@CheckedAnno
@ElementTypesAreNonnull
abstract class UnsupportedExecutorService implements ExecutorService, AutoCloseable {
    UnsupportedExecutorService() {
    }

    @Override
    public final void execute(Runnable command) {
        this.newTaskFor(command);
        throw null;
    }

    @Override
    public final void shutdown() {
        throw null;
    }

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
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        throw null;
    }

    @Override
    public final Future submit(Runnable task) {
        this.newTaskFor(task);
        throw null;
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        this.newTaskFor(task);
        throw null;
    }

    @Override
    public final Future submit(Callable task) {
        // getClass acts as a null check, throwing NullPointerException before the task is wrapped.
        task.getClass();
        this.wrapCallable(task);
        throw null;
    }

    @Override
    public final List invokeAll(Collection tasks) {
        rejectBatch(tasks);
        throw null;
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) {
        rejectBatch(tasks);
        throw null;
    }

    @Override
    public final Object invokeAny(Collection tasks) {
        rejectBatch(tasks);
        throw null;
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) {
        rejectBatch(tasks);
        throw null;
    }

    public final void rejectBatch(Collection tasks) {
        FixedSizeList.CollectionBuilder builder = FixedSizeList.builder();
        Iterator iterator = tasks.iterator();

        if (iterator.hasNext()) {
            Callable task = (Callable)iterator.next();
            this.wrapCallable(task);
            throw null;
        } else {
            builder.build();
        }
    }

    public void newTaskFor(Runnable runnable) {
        this.wrapCallable(Executors.callable(runnable, (Object)null));
        throw null;
    }

    public abstract Callable wrapCallable(Callable callable);

    @Override
    public void close() {
        // close does nothing for ForkJoinPool's common pool, whose shutdown has no effect.
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            // threw starts as isTerminated, which is false inside this branch, and is then reused
            // to record whether an interrupt arrived.
            boolean threw = this.isTerminated();
            if (!threw) {
                this.shutdown();
                boolean terminated = false;

                while(!terminated) {
                    try {
                        // Waits in one-day steps and repeats until termination is reported, so
                        // close blocks until the service has terminated.
                        terminated = ((ExecutorService) this).awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt triggers shutdownNow; later interrupts just
                        // continue waiting.
                        if (!threw) {
                            this.shutdownNow();
                            threw = true;
                        }
                    }
                }

                if (threw) {
                    // Restores the interrupt status that the catch consumed, so callers can still
                    // see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
