/*
 * Package-private Runnable with no state and a single run method.
 */
package unnamed;

class RunnableTask
implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
