package unnamed

/**
 * Returns the parsed values of the Cache-Control header.
 * If the header is not present, returns an empty list.
 */
public val HttpMessage.cacheControl: List<String>
    get() = headers["Cache-Control"]?.let { CacheControlParser.parse(it) }
        ?: emptyList()

/**
 * Returns the value of the Content-Length header.
 * If the header is not present, returns null.
 */
public val HttpMessage.contentLength: Long?
    get() = headers["Content-Length"]?.toLong()

/**
 * Returns the value of the Content-Type header parsed as a [ContentType] object.
 * If the header is not present, returns null.
 */
public val HttpMessage.contentType: ContentType?
    get() = headers["Content-Type"]?.let { ContentType.parse(it) }

/**
 * Returns the value of the Content-Type header parsed as a [ContentType] object.
 * If the header is not present, returns null.
 */
public val HeadersProvider.responseContentType: ContentType?
    get() = headers["Content-Type"]?.let { ContentType.parse(it) }

/**
 * Sets the value of the Content-Type header.
 */
public fun HeadersProvider.setContentType(type: ContentType) {
    // Uses the same header name that responseContentType reads and parses back.
    headers["Content-Type"] = type.toString()
}
