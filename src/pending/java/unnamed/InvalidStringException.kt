package unnamed

/**
 * A [DescribedException] carrying the given [message].
 *
 * @constructor creates an [InvalidStringException] instance with the specified [message].
 *
 * @param message the exception details.
 */
class InvalidStringException(message: String?) : DescribedException(message)
