/*
 * Wraps a single long, named nanos, exposed directly as a Java field.
 */
package unnamed

@Internal
internal class Timestamp(@JvmField val nanos: Long)
