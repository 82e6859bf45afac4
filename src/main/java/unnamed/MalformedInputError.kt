/*
 * Reports malformed input as a MalformedInputException whose message is the text given at
 * construction.
 */
package unnamed

import java.nio.charset.MalformedInputException

open class MalformedInputError(@JvmField val errorMessage: String) : MalformedInputException(0) {
    override val message: String
        get() = errorMessage
}
