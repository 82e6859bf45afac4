/*
 * Represents a parameterless content-encoding header value whose name matches case-insensitively,
 * with shared constants for common codings.
 */
package unnamed

@ClassMarker
internal class ContentEncoding(private val encoding: String) :
    ParameterizedHeaderValue(
        encoding,
        emptyList(),
    ) {
    override fun equals(other: Any?): Boolean =
        other is ContentEncoding &&
            encoding.equals(other.encoding, ignoreCase = true) &&
            parameters == other.parameters

    /**
     * Hashing the lowercased name keeps hashCode consistent with equals, so "GZIP" and "gzip" hash
     * alike.
     */
    override fun hashCode(): Int = parameters.hashCode() * 31 + encoding.lowercase().hashCode()

    companion object {
        val GZip = ContentEncoding("gzip")
        val Compress = ContentEncoding("compress")
        val Deflate = ContentEncoding("deflate")
        val Brotli = ContentEncoding("br")
        val ZStd = ContentEncoding("zstd")
        val Identity = ContentEncoding("identity")
        val Any = ContentEncoding("*")
    }
}
