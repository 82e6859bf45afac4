/*
 * Runnable that uses itself as an atomic flag, so the body of run executes at most once; toString
 * reports the flag.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

private class ContinuationRunnable : AtomicBoolean(false), Runnable {
    override fun run() {
        if (compareAndSet(false, true)) {
            throw NullPointerException()
        }
    }

    public override fun toString(): String {
        return "ContinuationRunnable(ran = " + this.get() + ")"
    }
}
