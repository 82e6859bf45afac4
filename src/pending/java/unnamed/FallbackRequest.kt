/*
 * Open subclass of Placeholder12 that adds no members and can be extended further.
 */
package unnamed

internal open class FallbackRequest : Placeholder12()
