/*
 * Runnable whose run() always throws a NullPointerException through throw null.
 */
package unnamed;

class StubRunnableTask implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}
