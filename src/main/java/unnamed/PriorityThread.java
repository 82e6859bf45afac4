/*
 * Thread that sets its own Android thread priority to 9 inside run(), before the wrapped Runnable
 * executes.
 */
package unnamed;

class PriorityThread extends Thread {
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(9);
        super.run();
    }

    public PriorityThread(Runnable runable) {
        super(runable);
    }
}
