/*
 * Open class with no members extending EmptyMarker10, available for subclassing.
 */
package unnamed

internal open class SwitchMapHolder : EmptyMarker10()
