/*
 * Empty class that carries only the ApiMarker2 annotation and has no members.
 */
package unnamed

@ApiMarker2
class Placeholder6
