/*
 * Runnable whose run always fails with a NullPointerException from throwing null.
 */
package unnamed;

class ThrowingRunnable4 implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
