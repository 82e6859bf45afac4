/*
 * Holds the CRLF byte sequence, encoded once with TextEncodings.primary.
 */
package unnamed

object LineBreaks {
    @JvmField
    val CRLF = "\r\n".toBytes(TextEncodings.primary)
}
