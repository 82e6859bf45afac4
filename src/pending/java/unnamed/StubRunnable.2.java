package unnamed;

/**
 * run always throws NullPointerException, so executing this runnable always fails.
 */
class StubRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
