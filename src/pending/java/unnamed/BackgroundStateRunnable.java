/*
 * Runnable that passes a stored handler and target to one of two static
 * BackgroundThreadStateHandler callbacks, chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class BackgroundStateRunnable implements Runnable {
  // Selects which handler callback receives the target.
  public final int kind;
  public final BackgroundThreadStateHandler handler;
  public final Object target;

  public BackgroundStateRunnable(BackgroundThreadStateHandler handler, Object target, int kind) {
    this.kind = kind;
    this.handler = handler;
    this.target = target;
  }

  @Override
  public final void run() {
    // Kind 0 selects b; every other value, including negatives, selects c.
    switch (kind) {
      case 0:
        BackgroundThreadStateHandler.b(handler, target);
        return;
      default:
        BackgroundThreadStateHandler.c(handler, target);
        return;
    }
  }
}
