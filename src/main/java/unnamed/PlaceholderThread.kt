/*
 * Thread whose run throws NullPointerException, ending the started thread.
 */
package unnamed

class PlaceholderThread : Thread() {
    public override fun run() = throw NullPointerException()
}
