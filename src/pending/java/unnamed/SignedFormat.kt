/*
 * Wraps a format structure so that one sign applies to the whole group. Parsing first runs a sign
 * operation built from this instance and then the wrapped parser. Formatting wraps the inner
 * formatter with an AllNegativeCheck. Equality compares the wrapped format.
 */
package unnamed

class SignedFormat<T>(@JvmField val format: BasicFormatStructure<T>) : FormatPart<T> {

    @JvmField
    val signFields = buildList { collectPaths(this, format) }
        .mapNotNull { it.fieldSpec().sign() }
        .toSet()

    init {
        // Construction fails unless at least one field under the format carries a sign.
        require(signFields.isNotEmpty()) { "Signed format must contain at least one field with a sign" }
    }

    override fun parser(): OperationChain<T> =
        buildOperationChain(
            listOf(
                OperationChain(listOf(SignParseOperation(SignApplier(this), "sign for $signFields")), emptyList()),
                format.structure.parser(),
            )
        )

    override fun formatter(): TypedMarker<T> {
        val formatter = format.structure.formatter()
        return FormatterWrapper(formatter, AllNegativeCheck(this))
    }

    override fun equals(other: Any?) = other is SignedFormat<*> && format == other.format
    override fun hashCode() = format.structure.hashCode() * 31 + true.hashCode()
    override fun toString() = "SignedFormatStructure($format)"
}
