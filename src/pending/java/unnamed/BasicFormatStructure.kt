/*
 * Wraps a PropertyMapping as a FormatStructure and forwards spec and metadata to it. Equality and
 * hash depend only on the wrapped structure, so two wrappers around equal mappings compare equal
 * whatever their T.
 */
package unnamed

class BasicFormatStructure<T>(val structure: PropertyMapping) : FormatStructure<T> {

    @Override
    override val spec: TypedMarker
        get() = structure.spec

    @Override
    override val metadata: OperationChain
        get() = structure.metadata

    @Override
    override operator fun equals(other: Any?): Boolean {
        if (other is BasicFormatStructure<*> && structure == other.structure) return true
        return false
    }

    @Override
    override fun hashCode(): Int = structure.hashCode()

    @Override
    override fun toString(): String = "BasicFormatStructure($structure)"
}
