package unnamed

/**
 * The message embeds the response and the body text already read from it.
 */
open class BadResponseException(response: HttpResponseBase, cachedResponseText: String) :
    IllegalStateException("Bad response: $response. Text: \"$cachedResponseText\"") {
}
