/*
 * Converts parameter sets to and from URL-encoded form. encodeParameters encodes every name and
 * value into an existing builder, and decodeParameters decodes a builder's contents into a new
 * ParameterSet.
 */
package unnamed

fun encodeParameters(builder: ValuesBuilder, parameters: ParameterSet) {
    for (key in parameters.names()) {
        // A null result from getAll is treated as an empty value list instead of failing.
        val value = parameters.getAll(key) ?: emptyList()
        val encodedKey = UrlCodec.encode(key, false)
        // Names and values are encoded with different boolean flags, so a name and a value with
        // the same text can encode differently.
        val encodedValue = value.map { UrlCodec.encode(it, true) }
        builder.appendAll(encodedKey, encodedValue)
    }
}

fun decodeParameters(parameters: ValuesBuilder): ParameterSet {
    val builder: ValuesBuilderImpl = ParameterSetBuilder()

    for (key in parameters.names()) {
        val value = parameters.getAll(key) ?: emptyList()

        // Names and values are decoded with different flag arguments, matching the separate flags
        // used for them in encodeParameters.
        val decodedKey = UrlCodec.decode(0, 0, 15, key)
        val decodedValue = value.map {
            UrlCodec.decode(0, 0, 11, it)
        }

        builder.appendAll(decodedKey, decodedValue)
    }

    // The result wraps a builder created fresh for this call, so the input builder is only read.
    return ParameterSetImpl(builder.values)
}
