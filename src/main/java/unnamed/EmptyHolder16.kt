/*
 * An internal class with no members, state or behavior of its own.
 */
package unnamed

internal class EmptyHolder16
