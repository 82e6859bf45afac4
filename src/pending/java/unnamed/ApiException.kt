/*
 * A ClientException subtype that carries a message and an optional cause.
 */
package unnamed

class ApiException(message: String, cause: Throwable?) : ClientException(message, cause)
