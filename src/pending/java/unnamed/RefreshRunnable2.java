/*
 * Runnable that asks the host's refresher to refresh each time it runs.
 */
package unnamed;

class RefreshRunnable2 implements Runnable {

	public final KeyCycleOwner host;

	public RefreshRunnable2(KeyCycleOwner keyCycleOnSwipeHost) {
		host = keyCycleOnSwipeHost;
	}

	@Override
	public final void run() {
		host.refresher.refresh();
	}
}
