/*
 * Runnable whose run always throws NullPointerException and does nothing else.
 */
package unnamed

class ThrowingRunnable : Runnable {
    override fun run() {
        throw NullPointerException()
    }
}
