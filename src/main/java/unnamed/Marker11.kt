/*
 * A documented marker annotation with source retention, so it never reaches compiled classes or
 * runtime reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class Marker11
