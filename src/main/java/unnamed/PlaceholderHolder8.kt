/*
 * An open internal class with no members, so other classes in the module may extend it.
 */
package unnamed

internal open class PlaceholderHolder8
