/*
 * A shared no-argument function object whose every call returns null.
 */
package unnamed

internal class NullSupplier : () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullSupplier()
    }
}
