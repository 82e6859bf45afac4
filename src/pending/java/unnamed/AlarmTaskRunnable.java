/*
 * Runs one of two static routines on the stored dispatcher, chosen by the mode given at
 * construction.
 */
package unnamed;

public final class AlarmTaskRunnable implements Runnable {
  public final int mode;

  public final androidx.work.impl.background.systemalarm.e dispatcher;

  public AlarmTaskRunnable(androidx.work.impl.background.systemalarm.e dispatcher, int mode) {
    this.mode = mode;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void run() {
    // Mode 0 calls the first routine; any other value calls the second.
    switch (mode) {
      case 0:
        androidx.work.impl.background.systemalarm.e.b(this.dispatcher);
        return;

      default:
        androidx.work.impl.background.systemalarm.e.c(this.dispatcher);
        return;
    }
  }
}
