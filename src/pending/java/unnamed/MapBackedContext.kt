/*
 * Extends ContextBase with a getOrCreate that throws NullPointerException and with no backing map.
 */
package unnamed

internal class MapBackedContext : ContextBase() {
    override fun getOrCreate(key: ContextKey, factory: ValueFactory): Any? {
        throw NullPointerException()
    }

    override fun backingMap(): Map<*, *>? = null
}
