/*
 * A private open class with no members, which only this file can subclass.
 */
package unnamed

private open class EmptyMarker10
