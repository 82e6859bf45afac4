/*
 * Declares Marker2, an opt-in requirement annotation kept in compiled binaries.
 */
package unnamed

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class Marker2
