/*
 * Wraps a BackgroundTask body as a Callable: it marks the task invoked, runs doInBackground at
 * background thread priority and posts the result once.
 */
package unnamed;

import android.os.Binder;

import java.util.concurrent.Callable;

class ThreadPriorityTask implements Callable<Object> {
    public final BackgroundTask task;

    public ThreadPriorityTask(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        BackgroundTask task = this.task;
        task.taskInvoked.set(true);
        Object result = null;
        try {
            // Run at background thread priority
            android.os.Process.setThreadPriority(10);
            result = task.doInBackground();
            Binder.flushPendingCommands();
        } catch (Throwable th) {
            // On any failure the task is flagged cancelled and the result is still posted before
            // the throwable propagates; if doInBackground threw, result is still null.
            try {
                task.cancelled.set(true);
                throw th;
            } finally {
                task.postResult(result);
            }
        }
        task.postResult(result);
        return result;
    }
}
