/*
 * Format structure built by concatenating a list of format entries; equality, hashing and printing
 * depend on that list alone.
 */
package unnamed

@ClassMarker
public open class ConcatenatedFormatStructure<T> internal constructor(
    val formats: List<FormatEntry>
) : FormatStructure<T> {

    override public fun a(): TypedMarker {
        val formatters = formats.map { it.format() }
        // A single entry's formatter is returned as is; zero or several entries yield a
        // PassThroughProvider, though format() is still called on every entry.
        return if (formatters.size == 1) formatters.single() else PassThroughProvider()
    }

    override public fun b(): OperationChain = toNormalForm(formats.map { it.operationChain() })

    final override public operator fun equals(other: Any?): Boolean = other is ConcatenatedFormatStructure<*> && formats == other.formats

    final override public fun hashCode(): Int = formats.hashCode()

    final override public fun toString(): String = "ConcatenatedFormatStructure(" + formats.joinToString(", ") + ')'
}
