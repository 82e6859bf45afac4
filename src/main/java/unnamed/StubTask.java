/*
 * Package-private Runnable with a single run method and no state.
 */
package unnamed;

class StubTask implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
