/*
 * A file-private function object that accepts a Throwable and returns Unit.
 */
package unnamed

private class ThrowableHandler2 : (Throwable) -> Unit {

    override fun invoke(
            throwable: Throwable
    ) {
        TODO()
    }

}
