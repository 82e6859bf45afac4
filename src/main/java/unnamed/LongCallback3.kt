/*
 * A function object taking a Long and returning Unit, usable as a (Long) -> Unit value.
 */
package unnamed

class LongCallback3 : (Long) -> Unit {
    override fun invoke(value: Long) {
        throw NullPointerException()
    }
}
