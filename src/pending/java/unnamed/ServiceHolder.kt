/*
 * An open class whose only state is a ServiceRef, exposed as a JVM field.
 */
package unnamed

@Internal
open class ServiceHolder(@JvmField val service: ServiceRef)
