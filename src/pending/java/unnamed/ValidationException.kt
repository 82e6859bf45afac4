package unnamed

/**
 * Exception that carries only a message.
 */
class ValidationException2(message: String) : Exception(message)
