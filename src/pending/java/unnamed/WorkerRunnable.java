/*
 * Runnable whose run never rethrows: any Throwable from doWork, errors included, becomes a failure
 * state carrying the cause. The static cancelWorkChain walks from a work id through its dependents
 * in the work database and marks the unfinished ones cancelled. It then has the processor record,
 * clean up and interrupt the root id, and notifies every listener.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * A {@link Runnable} that runs {@link #doWork()} and records its outcome in {@link #future}.
 */
@AbstractWorkMarker
public abstract class WorkerRunnable implements Runnable {

    public final ViewStateHolder future = new ViewStateHolder();

    public static WorkerRunnable createFor(
            final WorkRequestState requestState,
            final UUID id) {
        return new WorkerWrapperImpl(requestState, id);
    }

    @Override
    public final void run() {
        ViewStateHolder mFuture = this.future;
        try {
            doWork();
            mFuture.setState(ResultState.SUCCESS);
        } catch (Throwable th) {
            mFuture.setState(new ResultState.Failure.WithCause(th));
        }
    }

    public static void cancelWorkChain(final WorkRequestState requestState, final String id) {
        WorkDatabase mWorkDatabase = requestState.workDatabase;
        WorkSpecDao workSpecDao = mWorkDatabase.f();
        KeyValueStore dependencyDao = mWorkDatabase.a();
        LinkedList<String> framesToProcess = new LinkedList<>();
        framesToProcess.add(id);
        // This is a breadth-first walk: each removed id has its dependents from loadEntries
        // appended, so the whole chain below id is visited.
        while (!framesToProcess.isEmpty()) {
            String workId = framesToProcess.remove();
            WorkInfoState.State state = workSpecDao.getState(workId);
            // Specs already SUCCEEDED or FAILED keep their state, and any other state is set to
            // cancelled.
            if (state != ((WorkInfoState.State) null).SUCCEEDED && state != ((WorkInfoState.State) null).FAILED) {
                workSpecDao.setCancelled(workId);
            }
            framesToProcess.addAll(dependencyDao.loadEntries(workId));
        }

        WorkProcessor nProcessor = requestState.processor;
        WorkerResult nResult;
        // Only the root id is recorded as cancelled and cleaned up, under the processor's lock,
        // and interrupt runs after the lock is released.
        synchronized (nProcessor.lock) {
            Logger2.get().getClass();
            nProcessor.cancelledIds.add(id);
            nResult = nProcessor.cleanUpWorker(id);
        }
        WorkProcessor.interrupt(id, nResult, 1);

        for (ExecutionListener listener : (List<ExecutionListener>) requestState.listeners) {
            listener.cancel(id);
        }
    }

    public abstract void doWork();
}
