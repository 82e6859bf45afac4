/*
 * Runnable that calls dismiss(false) on the DialogController it was built with.
 */
package unnamed;

class DismissRunnable implements Runnable {
  public final DialogController dialog;

  public DismissRunnable(DialogController dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    this.dialog.dismiss(false);
  }
}
