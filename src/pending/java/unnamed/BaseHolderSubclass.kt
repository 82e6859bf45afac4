/*
 * Declares an open internal subclass of h39 that adds no members.
 */
package unnamed

internal open class BaseHolderSubclass : h39()
