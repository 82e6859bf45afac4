/*
 * Runnable whose run() always throws a NullPointerException through throw null.
 */
package unnamed;

class StubRunnable implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}
