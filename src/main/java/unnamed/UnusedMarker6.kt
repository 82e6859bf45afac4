/*
 * Class with no members, state or behavior beyond those of Any.
 */
package unnamed

class UnusedMarker6
