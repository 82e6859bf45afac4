/*
 * Declares an empty class that carries only the Internal annotation.
 */
package unnamed

@Internal
class AnnotatedMarker3
