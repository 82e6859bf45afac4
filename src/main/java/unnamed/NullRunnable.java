/*
 * Runnable whose run always throws NullPointerException instead of doing work.
 */
package unnamed;

class NullRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
