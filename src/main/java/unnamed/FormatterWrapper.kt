/*
 * Wraps a TypedMarker with an optional transform, and is itself a TypedMarker.
 */
package unnamed

@Internal
class FormatterWrapper<T>(
    val formatter: TypedMarker<T>,
    val transform: ((T) -> Any?)?,
) : TypedMarker<T>
