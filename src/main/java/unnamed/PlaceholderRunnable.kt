/*
 * Runnable whose run always throws NullPointerException instead of doing work.
 */
package unnamed

class PlaceholderRunnable : Runnable {
    public override fun run() = throw NullPointerException()
}
