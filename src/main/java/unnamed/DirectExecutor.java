/*
 * Runs each submitted task right away on the calling thread, with no queue.
 */
package unnamed;

import java.util.concurrent.Executor;

class DirectExecutor implements Executor {
   @Override
   public final void execute(Runnable runnable) {
      runnable.run();
   }
}
