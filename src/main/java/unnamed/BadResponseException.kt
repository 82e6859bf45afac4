/*
 * Exception whose message includes an HTTP response and its already-read body text.
 */
package unnamed

import io.ktor.client.statement.HttpResponse

open class BadResponseException(response: HttpResponse, cachedResponseText: String) :
    IllegalStateException("Bad response: $response. Text: \"$cachedResponseText\"") {
}
