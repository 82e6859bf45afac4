/*
 * Documented marker annotation for fields, discarded after compilation.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
    AnnotationTarget.FIELD
)
annotation class FieldOnlyMarker
