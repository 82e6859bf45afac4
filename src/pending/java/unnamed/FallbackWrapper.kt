/*
 * Subclass of mv0 with no members of its own.
 */
package unnamed

class FallbackWrapper : mv0()
