/*
 * Internal class with no members, constructor arguments or state.
 */
package unnamed

internal class EmptyPlaceholder
