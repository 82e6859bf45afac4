/*
 * Open internal subclass of PlaceholderBase that adds no members.
 */
package unnamed

internal open class PlaceholderImpl5 : PlaceholderBase()
