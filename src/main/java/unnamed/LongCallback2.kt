/*
 * Callback taking a Long; invoke always throws NullPointerException.
 */
package unnamed

class LongCallback2 : (Long) -> Unit {
    override fun invoke(value: Long) {
        throw NullPointerException()
    }
}
