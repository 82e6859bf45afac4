/*
 * A package-private Runnable whose run method is final, so subclasses cannot replace it.
 */
package unnamed;

class PendingTask implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
