/*
 * An open internal subclass of SwitchMapHolder that adds no members of its own.
 */
package unnamed

internal open class FallbackHolder : SwitchMapHolder()
