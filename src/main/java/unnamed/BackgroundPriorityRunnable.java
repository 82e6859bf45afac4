/*
 * Runnable wrapper that sets the current thread's priority to 10, the platform's background level,
 * and then runs the wrapped task on that thread.
 */
package unnamed;

class BackgroundPriorityRunnable implements Runnable {
   public final Runnable delegate;

   @Override
   public final void run() {
      // The priority is changed on the thread executing run(), before the delegate starts, so all
      // of the delegate's work runs at the lowered priority.
      android.os.Process.setThreadPriority(10);
      this.delegate.run();
   }

   public BackgroundPriorityRunnable(Runnable delegate) {
      this.delegate = delegate;
   }
}
