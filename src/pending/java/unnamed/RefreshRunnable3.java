/*
 * Runnable that calls refresh(true) on the RefreshTarget it was built with, each time it runs.
 */
package unnamed;

class RefreshRunnable3
  implements Runnable {
  public final RefreshTarget owner;

  public RefreshRunnable3(final RefreshTarget owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.refresh(true);
  }
}
