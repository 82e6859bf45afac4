package unnamed

/**
 * Passes errorCode, statusCode and message to g58, reordering them to match its parameters.
 */
open class AuthApiException(errorCode: String, message: String, statusCode: Int) :
    g58(errorCode, statusCode, message) {

    init {
        // Looks up the known error code; the result is not kept.
        val knownErrorCode = fy.entries.firstOrNull { it.a == errorCode }
    }
}
