/*
 * A function that takes a Float and returns Unit, usable wherever a (Float) -> Unit callback is
 * expected.
 */
package unnamed

class FloatTransform : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        throw NullPointerException()
    }
}
