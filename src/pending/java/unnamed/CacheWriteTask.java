/*
 * Pairs an owner with a request so scheduling can happen later on whichever thread runs this
 * Runnable; each run schedules the same request again.
 */
package unnamed;

/** Hands the deferred request to the owner's work manager. */
class CacheWriteTask implements Runnable {
  public final DelayedWorkScheduler owner;
  public final ListMappers request;

  public CacheWriteTask(DelayedWorkScheduler owner, ListMappers request) {
    this.owner = owner;

    this.request = request;
  }

  @Override
  public final void run() {
    WorkLogger logger = WorkLogger.get();
    int logTag = DelayedWorkScheduler.LOG_TAG;

    owner.workManager.schedule(request);
  }
}
