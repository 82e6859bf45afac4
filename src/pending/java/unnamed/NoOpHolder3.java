/*
 * Package-private WorkerRunnable subclass whose only member overrides doWork.
 */
package unnamed;

class NoOpHolder3 extends WorkerRunnable {
    @Override
    public final void doWork() {
        throw null;
    }
}
