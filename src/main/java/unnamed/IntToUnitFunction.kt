/*
 * An (Int) -> Unit function object that throws NullPointerException for any argument.
 */
package unnamed

class IntToUnitFunction : (Int) -> Unit {
    override fun invoke(p1: Int) {
        throw NullPointerException()
    }
}
