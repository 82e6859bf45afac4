/*
 * Models network failures as a sealed hierarchy, so a when over NetworkError can cover every case:
 * connection problems, HTTP status failures, parsing failures and a catch-all Unknown. Each leaf
 * is a data class, so two errors are equal when their fields are equal, for example two BadRequest
 * values with the same body.
 */
package unnamed

sealed class NetworkError : Exception() {

    sealed class ConnectionError : NetworkError() {
        data class NoConnection(override val cause: Throwable? = null) : ConnectionError()
        data class Timeout(override val cause: Throwable? = null) : ConnectionError()
        data class IoError(
            override val message: String? = null,
            override val cause: Throwable? = null,
        ) : ConnectionError()
    }

    sealed class HttpError : NetworkError() {
        data class BadRequest(val body: String? = null) : HttpError()
        data class Unauthorized(val body: String? = null) : HttpError()
        data class Forbidden(val body: String? = null) : HttpError()
        data class NotFound(val body: String? = null) : HttpError()
        /**
         * The constructor is internal, so only this module can build a RateLimited.
         * retryAfterSeconds has no default and must always be passed, though it may be null.
         */
        data class RateLimited internal constructor(
            val body: String? = null,
            val retryAfterSeconds: Int?,
        ) : HttpError()
        /**
         * ServerError and Other keep the raw status code because each can stand for more than one
         * status.
         */
        data class ServerError(val code: Int, val body: String? = null) : HttpError()
        data class Other(val code: Int, val body: String? = null) : HttpError()
    }

    data class Parsing(
        override val message: String? = null,
        override val cause: Throwable? = null,
    ) : NetworkError()

    data class Unknown(
        override val message: String? = null,
        override val cause: Throwable? = null,
    ) : NetworkError()

    companion object
}
