package unnamed

/**
 * Wraps this [HttpResponse] with the provided content, keeping its client and headers.
 * @param content The content to be inserted
 * @return A copy of this [HttpResponse] with the [content]
 */
fun HttpResponse.createResponse(content: ChannelState) = ResponseWrapper(
        client = client,
        content = { content },
        enclosingResponse = this,
        response().headers
)
