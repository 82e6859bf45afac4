/*
 * Declares an exception type that passes its message on to BaseInputException.
 */
package unnamed

class InvalidInputException(message: String) : BaseInputException(message)
