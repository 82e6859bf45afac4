/*
 * Declares an empty internal class, ClassMarker, annotated with uz8.
 */
package unnamed

@uz8
internal class ClassMarker
