/*
 * Task executor bundle pairing a main-thread executor, which posts to a main-looper Handler, with
 * a serial executor over a supplied background service, plus a dispatcher built on that serial
 * executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

@AbstractWorkMarker
public class WorkerTaskExecutor implements BackgroundTaskExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs each command asynchronously on the main thread by posting it, even when execute is
     * called from the main thread.
     */
    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable command) {
            WorkerTaskExecutor.this.mainHandler.post(command);
        }
    };
    public final OrderedTaskExecutor serialExecutor;
    public final ExecutorDispatcher backgroundDispatcher;

    public WorkerTaskExecutor(ExecutorService backgroundExecutorService) {
        this.serialExecutor = new OrderedTaskExecutor(backgroundExecutorService);
        this.backgroundDispatcher = new ExecutorDispatcher(this.serialExecutor);
    }

    @Override
    public final Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override
    public final ExecutorDispatcher getDispatcher() {
        return this.backgroundDispatcher;
    }

    @Override
    public final OrderedTaskExecutor getSerialExecutor() {
        return this.serialExecutor;
    }
}
