/*
 * Declares an open internal subclass of BaseNode that adds no members.
 */
package unnamed

internal open class DefaultSubclass : BaseNode() {
}
