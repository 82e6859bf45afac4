/*
 * Declares an internal class with no members, constructor parameters or explicit supertype.
 */
package unnamed

internal class NoOpSink
