/*
 * Decodes every name and value before passing it to the wrapped builder, and re-encodes every name
 * and value it reads back. Names are decoded without form decoding, while values are form-decoded
 * and are encoded with plusIsSpace on the way out. Members not overridden here go straight to the
 * wrapped builder through delegation.
 */
package unnamed

class SanitizingParametersBuilder(
    private val encodedParametersBuilder: StringValuesBuilder
) : StringValuesBuilder by encodedParametersBuilder {
    /**
     * Read once at construction; isEncoding returns this value unchanged afterwards.
     */
    private val encoded: Boolean = encodedParametersBuilder.isEncoding

    override val isEncoding: Boolean
        get() = encoded

    /**
     * associate keeps the last mapping if two stored names encode to the same text.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> = encodedParametersBuilder.entries().associate { entry ->
        encodeComponent(entry.key) to entry.value.map { encodeComponent(it, plusIsSpace = true) }
    }.entries

    override fun names(): Set<String> = encodedParametersBuilder.names().map<String, String> {
        encodeComponent(it)
    }.toSet()

    override fun clear() = encodedParametersBuilder.clear()

    /**
     * Decodes the queried name so it matches the decoded form that append and set store.
     */
    override fun contains(name: String): Boolean =
        encodedParametersBuilder.contains(name.decodeComponent(formUrlEncode = false))

    override fun getAll(name: String): List<String>? =
        encodedParametersBuilder.getAll(name.decodeComponent(formUrlEncode = false))?.map {
            encodeComponent(it, plusIsSpace = true)
        }

    override fun append(name: String, value: String) {
        // The name is decoded without form rules and the value with them, matching the encoding
        // that getAll and entries apply on the way out.
        encodedParametersBuilder.append(name.decodeComponent(formUrlEncode = false), value.decodeComponent(formUrlEncode = true))
    }

    override fun appendAll(name: String, values: Iterable<String>) {
        encodedParametersBuilder.appendAll(name.decodeComponent(formUrlEncode = false), values.map {
            it.decodeComponent(formUrlEncode = true)
        })
    }

    override fun set(name: String, value: String) {
        encodedParametersBuilder.set(name.decodeComponent(formUrlEncode = false), value.decodeComponent(formUrlEncode = true))
    }

    override fun isEmpty(): Boolean = encodedParametersBuilder.isEmpty()
}
