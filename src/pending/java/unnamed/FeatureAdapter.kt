/*
 * Context element carrying a mutable enabled flag; companion object KEY is its key.
 */
package unnamed

@OptInMarker
class FeatureAdapter(key: ExecutionContext.Key<*>) : ContextElement(key) {
    @JvmField
    var enabled: Boolean = false

    companion object KEY : ExecutionContext.Key<FeatureAdapter>
}
