/*
 * Documented meta-annotation, allowed only on annotation classes and kept in compiled binaries.
 */
package unnamed

@ExperimentalApi4
@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@Target(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
@NonNull2
annotation class ExperimentalApi3
