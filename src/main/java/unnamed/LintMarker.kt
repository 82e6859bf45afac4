/*
 * An annotation that applies only to annotation classes and is kept in class files.
 */
package unnamed

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class LintMarker {
    enum class LintLevel {
        WARNING,
        ERROR
    }
}
