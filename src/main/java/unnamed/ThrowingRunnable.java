/*
 * A Runnable whose run throws a NullPointerException on every call.
 */
package unnamed;

class ThrowingRunnable implements Runnable {

	@Override
	public final void run() {
		throw null;
	}
}
