/*
 * Lets an executor that also serves as a work-manager task executor be used in try-with-resources.
 * Closing shuts it down and blocks until it has terminated.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public interface AutoClosingExecutorService extends ExecutorService, TaskExecutor, AutoCloseable {
   @Override
   default void close() {
      // The common pool never terminates. Waiting on it would loop forever, so close leaves it
      // untouched.
      if (this != ForkJoinPool.commonPool()) {
         boolean terminated = this.isTerminated();
         if (!terminated) {
            this.shutdown();
            boolean interrupted = false;

            while(!terminated) {
               try {
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  // The first interrupt escalates to shutdownNow. Later interrupts are swallowed
                  // while the wait continues.
                  if (!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            // Restore the interrupt flag that the catch cleared, so the caller still sees it.
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }
   }
}
