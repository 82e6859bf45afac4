/*
 * Base for TargetResolver implementations: getTypeInfo and getSource throw NullPointerException,
 * and getScope returns null.
 */
package unnamed

abstract class AbstractTargetProvider<Target> : TargetResolver<Target> {
    final override fun getTypeInfo(): OperationChain = throw NullPointerException()
    final override fun getSource(): TypedMarker = throw NullPointerException()
    final override fun getScope(): ConfigProperty<*>? = null
}
