/*
 * Two-argument function that ignores both arguments and always returns 1.
 */
package unnamed

class ConstantOne : Function2<Any?, Any?, Int> {
    override fun invoke(
        leftHandSide: Any?,
        rightHandSide: Any?,
    ) = 1
}
