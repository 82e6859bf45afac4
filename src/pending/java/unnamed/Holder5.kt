/*
 * Wraps a single DualAccessor, exposed as the read-only provider property.
 */
package unnamed

internal class Holder5<T>(
    val provider: DualAccessor
)
