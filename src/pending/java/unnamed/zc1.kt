/*
 * Abstract base holding a SubscriptionRegistry; subclasses supply an Int from a and Boolean checks
 * b and c.
 */
package unnamed

abstract class zc1<T>(val tracker: SubscriptionRegistry) {

    abstract fun a(): Int

    abstract fun b(item: ListMappers): Boolean

    abstract fun c(value: T): Boolean
}
