/*
 * Observer whose accept throws NullPointerException for every value it receives.
 */
package unnamed

class NoopSink<T> : Observer<T> {
    override fun accept(value: T) {
        throw NullPointerException()
    }
}
