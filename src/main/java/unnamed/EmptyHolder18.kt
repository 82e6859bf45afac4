/*
 * Empty open class with no members that subclasses can extend.
 */
package unnamed

internal open class EmptyHolder18
