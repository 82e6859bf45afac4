/*
 * A (Double) -> Unit function whose invoke ignores its argument and always throws
 * NullPointerException.
 */
package unnamed

class DoubleActionStub : (Double) -> Unit {
    override fun invoke(value: Double) {
        throw NullPointerException()
    }
}
