/*
 * Bad-response exception whose message gives the request method, URL, response status and the
 * cached body text in quotes.
 */
package unnamed

public class InvalidResponseException(
    response: HttpResponseBase,
    cachedResponseText: String,
) : BadResponseException(response, cachedResponseText) {
    override val message: String =
        "Client request(${response.content.request.method.value} " +
            "${response.content.request.url}) " +
            "invalid: ${response.status}. Text: \"$cachedResponseText\""
}
