/*
 * Declares EmptyHolder, an open BaseHolder subclass that adds no members.
 */
package unnamed

internal open class EmptyHolder : BaseHolder()
