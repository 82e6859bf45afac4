/*
 * Runnable whose run always throws a NullPointerException by throwing null.
 */
package unnamed;

class UnsupportedRunnable implements Runnable {
   @Override
   public final void run() {
      throw null;
   }
}
