/*
 * Applies foreground information to a piece of work asynchronously. Each call creates a fresh
 * future and wraps it, the updater itself, the work id, the info and the context into a
 * ForegroundUpdateRunnable. That task goes onto the task executor. The caller gets the future
 * straight away, before the task has run.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

@AbstractWorkMarker
public class WorkForegroundUpdater implements ForegroundUpdater {
   public final KeyListener foregroundProcessor;
   public final TaskExecutor taskExecutor;
   public final WorkSpecDao workSpecDao;

   static {
      Logger2.tagWithPrefix("WMFgUpdater");
   }

   public WorkForegroundUpdater(@NonNull WorkDatabase workDatabase, @NonNull WorkProcessor foregroundProcessor, @NonNull WorkTaskExecutor taskExecutor) {
      this.foregroundProcessor = foregroundProcessor;
      this.taskExecutor = taskExecutor;
      // The work-spec DAO is fetched from the database once and shared by all later updates.
      this.workSpecDao = workDatabase.f();
   }

   @NonNull
   @Override
   public final Future2<Void> updateForegroundAsync(@NonNull Context context, @NonNull UUID id, @NonNull ForegroundInfo foregroundInfo) {
      Future2<Void> future = new Future2<>();
      ForegroundUpdateRunnable updateTask = new ForegroundUpdateRunnable(this, future, id, foregroundInfo, context);
      // Nothing runs on the caller's thread; the future is returned without waiting for the task.
      this.taskExecutor.execute(updateTask);
      return future;
   }
}
