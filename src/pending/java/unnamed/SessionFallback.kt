/*
 * Declares an open internal subclass of FallbackBase that adds no members.
 */
package unnamed

internal open class SessionFallback : FallbackBase()
