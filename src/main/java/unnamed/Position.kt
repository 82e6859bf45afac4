/*
 * Sealed placement choice: first, last, or relative to a given Phase.
 */
package unnamed

sealed class Position {
    object First : Position()
    data object Last : Position()
    class RelativeTo(val relativeTo: Phase) : Position()
}
