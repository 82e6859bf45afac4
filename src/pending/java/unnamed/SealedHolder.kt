/*
 * Open subclass of SealedBase that adds no members of its own.
 */
package unnamed

internal open class SealedHolder : SealedBase()
