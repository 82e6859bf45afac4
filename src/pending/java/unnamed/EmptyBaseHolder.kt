/*
 * An exception subclass built with three nulls through a protected constructor.
 */
package unnamed

class EmptyBaseHolder protected constructor() : FileOperationException(null, null, null)
