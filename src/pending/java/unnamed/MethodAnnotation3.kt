package unnamed

/**
 * Binary retention keeps it in class files but hides it from runtime reflection.
 */
@Documented2
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@ExperimentalApi4
annotation class MethodAnnotation3
