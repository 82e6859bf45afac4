/*
 * Runnable whose run throws NullPointerException on every call.
 */
package unnamed;

class UnimplementedRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
