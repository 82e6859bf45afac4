/*
 * Private zero-argument Unit function on LambdaBase; invoke throws NullPointerException.
 */
package unnamed

private class UnitThunk protected constructor() : LambdaBase<Unit>(0), () -> Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}
