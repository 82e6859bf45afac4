/*
 * A SingleArgFunction from Double to Unit whose invoke throws NullPointerException.
 */
package unnamed

class DoubleToUnitFunction : SingleArgFunction<Double, Unit> {
    override fun `invoke`(arg: Double): Unit {
        throw NullPointerException()
    }
}
