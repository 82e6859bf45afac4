/*
 * Provides a Runnable whose run method returns at once without doing anything.
 */
package unnamed;

class EmptyRunnable implements Runnable {
  @Override
  public final void run() {
  }
}
