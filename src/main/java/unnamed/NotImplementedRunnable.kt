/*
 * Defines a Runnable whose run method throws NullPointerException on every call.
 */
package unnamed

class NotImplementedRunnable : Runnable {
    override fun run() {
        throw NullPointerException()
    }
}
