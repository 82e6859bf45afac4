/*
 * Execution callback that posts a RescheduleRunnable to the stored executor each time a unit of
 * work reports completion. The runnable receives the worker list, the configuration, the work
 * database and the finished work's WorkGenerationalId.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener
  implements ExecutionCallback {

  public final Executor        executor;
  public final List            workers;
  public final androidx.work.a configuration;
  public final WorkDatabase    workDatabase;

  public WorkExecutionListener(
    final BackgroundExecutor executor,
    final List workers,
    final androidx.work.a configuration,
    final WorkDatabase workDatabase) {
    this.executor = executor;
    this.workers = workers;
    this.configuration = configuration;
    this.workDatabase = workDatabase;
  }

  @Override
  public final void onWorkExecuted(final WorkGenerationalId id,
                final boolean rescheduleNeeded) {
    int marker = SchedulerUtils.marker;
    // A new runnable is built for each callback, so each completion queues its own task.
    this.executor.execute(new RescheduleRunnable(this.workers,
                                  id,
                                  this.configuration,
                                  this.workDatabase));
  }
}
