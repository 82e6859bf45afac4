/*
 * Empty class that implements Marker13 and adds no members of its own.
 */
package unnamed

class EmptyMarker14 : Marker13 {
}
