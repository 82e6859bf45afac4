/*
 * Internal annotation kept at runtime for reflection, itself marked NonNull2.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@NonNull2
internal annotation class RuntimeMarker4
