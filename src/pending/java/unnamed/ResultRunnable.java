/*
 * Collects a worker's finished result. run blocks on the worker's result future and stores a
 * non-null result in workerResult.result. A null result is logged as a failure and leaves result
 * unchanged. A cancellation is not logged as an error, while an interruption or execution failure
 * is logged with the work id and the exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

class ResultRunnable implements Runnable {
    public final WorkerResult worker;
    public final String workId;

    public ResultRunnable(WorkerResult workerWrapper, String str) {
        this.worker = workerWrapper;
        this.workId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.workId;
        WorkerResult workerResult = this.worker;
        ListMappers workSpec = workerResult.workSpec;
        try {
            // get() blocks until the future completes, so this must run on a thread that is
            // allowed to wait.
            androidx.work.f.a result = (androidx.work.f.a) workerResult.resultFuture.get();
            if (result == null) {
                Logger2.get().error(WorkerResult.TAG, workSpec.workerClassName + " returned a null result. Treating it as a failure.");
            } else {
                Logger2.get();
                result.toString();
                workerResult.result = result;
            }
        } catch (CancellationException e) {
            Logger2.get();
        } catch (InterruptedException | ExecutionException e) {
            Logger2.get().error(WorkerResult.TAG, str + " failed because it threw an exception/error", e);
        } finally {
            // onWorkFinished runs whatever the outcome, so the worker is finished even when the
            // future fails or is cancelled.
            workerResult.onWorkFinished();
        }
    }
}
