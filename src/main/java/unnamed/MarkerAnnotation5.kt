/*
 * Source-retained, documented annotation with no members or parameters.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class MarkerAnnotation5
