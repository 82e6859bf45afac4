/*
 * Function object usable wherever a (Float) -> Unit function is expected.
 */
package unnamed

class FloatCallback:
		Function1<Float, Unit> {
	override fun invoke(p1: Float) {
		TODO()
	}
}
