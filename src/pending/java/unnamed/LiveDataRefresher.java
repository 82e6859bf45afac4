/*
 * Runnable acting on a RoomLiveData's shared atomic flags, with kind selecting the mode. Kind 0
 * registers the invalidation observer once, then computes and publishes values while holding the
 * invalidated flag as a lock. Other kinds mark computeNeeded and, when observers are active, queue
 * refreshRunnable on the transaction or query executor.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveDataRefresher implements Runnable {

   public final int kind;
   public final RoomLiveData liveData;

   public LiveDataRefresher(RoomLiveData liveData, int kind) {
      this.kind = kind;
      this.liveData = liveData;
   }

   @Override
   public final void run() {
      switch(kind) {
      case 0: {
         RoomLiveData liveData = this.liveData;
         AtomicBoolean computeNeeded = liveData.computeNeeded;
         AtomicBoolean invalidated = liveData.invalidated;
         // Register the table observer only once
         if (liveData.computing.compareAndSet(false, true)) {
            TableInvalidationTracker invalidationTracker = liveData.database.getInvalidationTracker();
            InvalidationObserver observer = liveData.observer;
            invalidationTracker.addObserver(new TableInvalidationTracker.ObserverWrapper(invalidationTracker, observer));
         }

         boolean computed;
         do {
            // Only the thread that flips this flag from false to true computes; a concurrent run
            // finds it taken and stops.
            if (invalidated.compareAndSet(false, true)) {
               try {
                  Object value = null;
                  computed = false;
                  while (computeNeeded.compareAndSet(true, false)) {
                     try {
                        value = liveData.computeFunction.call();
                        computed = true;
                     } catch (Exception e) {
                        throw new RuntimeException("Exception while computing database live data.", e);
                     }
                  }

                  if (computed) {
                     liveData.publish(value);
                  }
               } finally {
                  invalidated.set(false);
               }
            } else {
               computed = false;
            }
         } while (computed && computeNeeded.get());

         return;
      }
      default: {
         RoomLiveData liveData = this.liveData;
         boolean active = liveData.activeCount > 0;
         // compareAndSet runs before the active check, so computeNeeded is still set while the
         // live data is inactive, and a later refresh picks it up.
         if (liveData.computeNeeded.compareAndSet(false, true) && active) {
            RoomDatabase database = liveData.database;
            (liveData.useTransactionExecutor ? database.getTransactionExecutor() : database.getQueryExecutor())
                  .execute(liveData.refreshRunnable);
         }

         return;
      }
      }
   }
}
