/*
 * Documented annotation with binary retention and no target restriction.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class KeepMarker
