/*
 * Declares an interface with no members except an empty nested Marker class.
 */
package unnamed

interface Markers2 {
    class Marker
}
