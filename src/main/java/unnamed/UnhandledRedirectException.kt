package unnamed

import io.ktor.client.statement.HttpResponse

/**
 * Thrown when a redirect response has not been handled.
 */
class UnhandledRedirectException(
  response: HttpResponse,
  cachedResponseText: String,
) : BadResponseException(response, cachedResponseText) {
  /**
   * Message lists request method, URL, status and the cached response text in quotes.
   */
  override val message: String =
    "Unhandled redirect: ${response.call.request.method.value} " +
      "${response.call.request.url}. Status: ${response.status}. Text: \"$cachedResponseText\""
}
