/*
 * A DataStream of T that also exposes its current value as a property.
 */
package unnamed

@InterfaceMarker
interface ValueHolder3<T> : DataStream<T> {
    val value: T
}
