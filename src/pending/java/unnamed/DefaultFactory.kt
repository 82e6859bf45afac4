/*
 * Returns a fresh ConcurrentAttributes as the default AttributeContainer on every call.
 */
package unnamed

internal object DefaultFactory {
    fun createDefault(): AttributeContainer = ConcurrentAttributes()
}
