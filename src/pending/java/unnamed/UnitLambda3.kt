/*
 * Implements a one-argument function that ignores its argument and does nothing.
 */
package unnamed

private class UnitLambda3 : (de4) -> Unit {
    override fun invoke(builder: de4) {}
}
