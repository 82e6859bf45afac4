/*
 * Declares an empty internal open class that code in this module may subclass.
 */
package unnamed

internal open class EmptyPlaceholder3
