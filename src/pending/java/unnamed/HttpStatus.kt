/*
 * Reports success for status codes 200 to 299 inclusive; 304 is unsuccessful.
 */
package unnamed

public val HttpResponse.isSuccessful: Boolean
    get() = statusCode in 200..299
