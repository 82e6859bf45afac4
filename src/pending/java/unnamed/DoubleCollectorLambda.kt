/*
 * Suspending function object whose argument is a uk7 of Double.
 */
package unnamed

class DoubleCollectorLambda protected constructor():
		suspend (uk7<in Double>) -> Unit {
	override suspend fun invoke(p1: uk7<in Double>) {
		TODO()
	}
}
