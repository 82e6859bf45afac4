/*
 * Runnable whose run never returns normally, because both its try body and its catch block throw.
 */
package unnamed;

class FailingRunnable2 implements Runnable {
    @Override
    public final void run() {
        try {
            throw null;
        } catch (Exception ex) {
            throw null;
        }
    }
}
