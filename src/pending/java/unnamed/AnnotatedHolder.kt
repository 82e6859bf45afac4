/*
 * Empty class whose only content is the Marker annotation on it.
 */
package unnamed

@Marker class AnnotatedHolder
