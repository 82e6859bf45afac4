/*
 * Declares a NoSuchElementException subtype that passes its message straight to the parent
 * constructor.
 */
package unnamed

class NoSuchItemException(message: String) : java.util.NoSuchElementException(message)
