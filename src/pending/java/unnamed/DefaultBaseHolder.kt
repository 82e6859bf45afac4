/*
 * Open subclass of BaseHolder that adds no members.
 */
package unnamed

internal open class DefaultBaseHolder : BaseHolder()
