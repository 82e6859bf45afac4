/*
 * IllegalArgumentException with constructor overloads for message and cause combinations.
 */
package unnamed

class ValidationException2 : IllegalArgumentException {
    constructor(message: String) : super(message)

    constructor(message: String, cause: Exception?) : super(message, cause)

    /**
     * The marker argument is dropped; only the message reaches the superclass.
     */
    constructor(message: String?, marker: Int) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)
}
