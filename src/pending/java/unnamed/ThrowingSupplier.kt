/*
 * Zero-argument function object whose invoke always throws NullPointerException when called.
 */
package unnamed

class ThrowingSupplier : ZeroArgFunction<Unit> {
    override fun invoke(): Unit {
        throw NullPointerException()
    }
}
