/*
 * A Runnable implementation that can be passed wherever a task object is expected.
 */
package unnamed

class Placeholder : Runnable {
    override fun run() {
        throw NullPointerException()
    }
}
