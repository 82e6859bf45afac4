/*
 * Runnable whose run always fails by throwing a NullPointerException.
 */
package unnamed;

class FailingRunnable implements Runnable {
   @Override
   public final void run() {
      throw null;
   }
}
