/*
 * Declares an empty class, marked Internal, with no members or state.
 */
package unnamed

@Internal
class EmptyMarker12
