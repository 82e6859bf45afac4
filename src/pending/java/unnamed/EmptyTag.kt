/*
 * Declares an interface with no members, marked with @TagMarker.
 */
package unnamed

@TagMarker
public interface EmptyTag
