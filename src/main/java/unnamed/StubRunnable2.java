/*
 * Package-private Runnable whose single run method is its only member.
 */
package unnamed;

class StubRunnable2 implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}
