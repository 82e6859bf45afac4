/*
 * Declares an internal class with no members, constructor parameters or supertype.
 */
package unnamed

internal class EmptyHolder19
