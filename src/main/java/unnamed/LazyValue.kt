/*
 * Read access to a value, plus a check of whether that value has been initialized yet.
 */
package unnamed

interface LazyValue<out T> {
    val value: T

    fun isInitialized(): Boolean
}
