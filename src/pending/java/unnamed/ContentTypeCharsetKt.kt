package unnamed

import unnamed.ContentType
import java.nio.charset.Charset
import java.util.Locale

/**
 * Returns the charset named by the "charset" parameter, or null when it is missing or not supported.
 */
fun ContentType.parseCharset(): Charset? {
    val charsetValue = parameter("charset") ?: return null
    return try {
        // Bad names and unsupported charsets both throw subclasses of IllegalArgumentException, so
        // both give null.
        Charset.forName(charsetValue)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * Returns this content type with the given charset when its type is "text"; other types are returned unchanged.
 */
fun ContentType.withCharset(charset: Charset): ContentType {
    // Locale.ROOT keeps "TEXT" matching on any device locale.
    val type = contentType.lowercase(Locale.ROOT)
    return when (type) {
        "text" -> this.withCharsetName(charset.charsetName)
        else -> this
    }
}
