/*
 * Documented annotation retained at runtime, declared with an empty target list.
 */
package unnamed

@ExposedApi
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target()
@KeepApi
public annotation class InternalMarker
