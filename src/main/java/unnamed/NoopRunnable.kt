/*
 * Runnable whose run always throws NullPointerException when invoked.
 */
package unnamed

class NoopRunnable : Runnable {
    override fun run() {
        throw NullPointerException()
    }
}
