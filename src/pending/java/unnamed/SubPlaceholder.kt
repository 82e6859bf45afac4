/*
 * Internal subclass of PlaceholderBase that adds no members.
 */
package unnamed

internal class SubPlaceholder : PlaceholderBase()
