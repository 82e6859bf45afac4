/*
 * Empty open class that other internal classes may extend.
 */
package unnamed

internal open class EmptyHolder14
