/*
 * Declares a TypeCapture specialised to LongArray, with no members of its own.
 */
package unnamed

class LongArrayAdapter : TypeCapture<LongArray>()
