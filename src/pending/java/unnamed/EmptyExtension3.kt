/*
 * Open subclass of MappingHolder that adds no members, so it behaves as its parent.
 */
package unnamed

internal open class EmptyExtension3 : MappingHolder() {
}
