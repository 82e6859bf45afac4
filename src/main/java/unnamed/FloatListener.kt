/*
 * A (Float) -> Unit function object whose invoke throws NullPointerException for every value.
 */
package unnamed

class FloatListener : (Float) -> Unit {
    override fun invoke(value: Float) {
        throw NullPointerException()
    }
}
